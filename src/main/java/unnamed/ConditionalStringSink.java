/*
 * Forwards each accepted string to the RoutingQuery held as the channel target, calling addFirst
 * or addSecond according to the flag fixed at construction.
 */
package unnamed;

public final class ConditionalStringSink extends Channel {
    public final boolean useFirst;

    public ConditionalStringSink(RoutingQuery rn, boolean useFirst) {
        super(rn);
        this.useFirst = useFirst;
    }

    @Override // unnamed.Channel
    public final void accept(String str) {
        String str2 = str;
        // getClass works as a null check here, so a null string throws NullPointerException before
        // the query is touched.
        str2.getClass();
        RoutingQuery routingQuery = (RoutingQuery) this.target;
        if (this.useFirst) {
            routingQuery.addFirst(str2);
        } else {
            routingQuery.addSecond(str2);
        }
    }
}
