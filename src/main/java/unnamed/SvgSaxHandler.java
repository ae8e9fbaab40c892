/*
 * A SAX handler that passes parse events to SvgDocumentParser: document start, element start and
 * end, and character data. Processing instructions are read with SvgTextReader, and the end of the
 * document is ignored. startDocument must reach the builder before any element events, so the
 * order of SAX callbacks is what drives the builder's state.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class SvgSaxHandler extends DefaultHandler2 {
   public final SvgDocumentParser builder;

   public SvgSaxHandler(SvgDocumentParser parser) {
      this.builder = parser;
   }

   @Override
   public final void characters(char[] chars, int start, int length) throws SVGParseException {
      // Copies only the given slice of the buffer. SAX may deliver one text run over several
      // calls, so appendText can receive it in pieces.
      String s = new String(chars, start, length);
      this.builder.appendText(s);
   }

   @Override
   public final void endDocument() {
   }

   @Override
   public final void endElement(String namespace, String localname, String qname) {
      // Passes all three name forms so the builder can match elements with or without namespace
      // processing.
      this.builder.endElement(namespace, localname, qname);
   }

   @Override
   public final void processingInstruction(String target, String data) {
      SvgDocumentParser.readInstructionAttributes(new SvgTextReader(data));
      target.equals("xml-stylesheet");
   }

   @Override
   public final void startDocument() {
      this.builder.startDocument();
   }

   @Override
   public final void startElement(String namespace, String localname, String qname, Attributes atts) throws SVGParseException {
      this.builder.startElement(namespace, localname, qname, atts);
   }
}
