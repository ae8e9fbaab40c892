/*
 * RuntimeException whose message depends on messageKind: kind 0, which the no-argument constructor
 * sets, reports a fixed header text even when a message was passed, and any other kind returns the
 * constructor's message.
 */
package unnamed;

public final class JsonParseException2 extends RuntimeException {

    public final int messageKind;

    public JsonParseException2() {
        super();
        this.messageKind = 0;
    }

    @Override
    public String getMessage() {
        switch (this.messageKind) {
            case 0:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                return super.getMessage();
        }
    }

    public JsonParseException2(String string, int kind) {
        super(string);
        this.messageKind = kind;
    }

}
