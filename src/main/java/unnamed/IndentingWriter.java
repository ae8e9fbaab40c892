/*
 * Pretty-prints output by starting each item on a new line indented by the current nesting depth,
 * and tracks whether the next item is the first at its level. depth returns to its earlier value
 * only when every indent is matched by an unIndent.
 */
package unnamed;

public final class IndentingWriter extends EventChannel {
    
    public final JsonCodec format;

    public int depth;


    public IndentingWriter(OutputSink writer, JsonCodec format) {
        super(writer);
        this.format = format;
    }

    @Override
    public void indent() {
        writingFirst = true;
        depth++;
    }

    @Override
    public void nextItem() {
        writingFirst = false;
        OutputSink writer = (OutputSink)this.writer;
        // newline, then one indent unit per nesting level
        writer.write("\n");
        // For example, at depth 2 with an indent unit of two spaces, each later item starts on a
        // fresh line after four spaces.
        for (int i = 0, len = depth; i < len; ++i) {
          writer.write(format.configuration.indent);
        }
      }

    @Override
    public void space() {
        print(' ');
    }

    @Override
    public void nextItemIfNotFirst() {
        // The first item after indent gets no line break of its own; each later one does.
        if (writingFirst) {
            writingFirst = false;
        } else {
            nextItem();
        }
    }

    @Override
    public void unIndent() {
        --depth;
    }
}
