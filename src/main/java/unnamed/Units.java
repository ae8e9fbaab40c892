/*
 * Three unit constants, each holding its lowercase suffix string.
 */
package unnamed;

public enum Units {
    DP("dp"),
    SP("sp"),
    PX("px");

    public final String suffix;

    Units(String suffix) {
        this.suffix = suffix;
    }
}
