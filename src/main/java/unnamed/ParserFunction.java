/*
 * Deferred call that, when invoked, runs one of eight static Fl methods on the stored XML parser
 * and helper. The kind set at construction picks the method. Kinds 0 to 6 map to c, a, d, g, e, f
 * and b in that order, and any other kind runs h. Nothing is read from the parser until invoke.
 */
package unnamed;

import com.inmobi.media.Fl;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class ParserFunction implements Function0{
    public final int kind;
    public final XmlPullParser parser;
    public final Fl helper;

    public ParserFunction(XmlPullParser parser, Fl helper, int kind) {
        super();
        this.kind = kind;
        this.parser = parser;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Fl.c(parser, helper);
            case 1:
                return Fl.a(parser, helper);
            case 2:
                return Fl.d(parser, helper);
            case 3:
                return Fl.g(parser, helper);
            case 4:
                return Fl.e(parser, helper);
            case 5:
                return Fl.f(parser, helper);
            case 6:
                return Fl.b(parser, helper);
            default:
                return Fl.h(parser, helper);
        }
    }
}
