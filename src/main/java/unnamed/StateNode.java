/*
 * A node in a character-keyed state graph, holding a symbol, its output list and its child
 * transitions. The constructor scans the transitions for each char code from 0 to 255 to find the
 * unique child with that symbol.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StateNode {
    public final List outputs;
    public final char symbol;
    public final ArrayList transitions;

    public StateNode(char c, List list, ArrayList arrayList) {
        this.symbol = c;
        this.outputs = list;
        this.transitions = arrayList;
        // Looks up the single transition for each character; the table is not kept.
        StateNode[] lookup = new StateNode[256];
        // For each code i, result holds a child only when exactly one transition has symbol i. A
        // second match breaks out with result still null, so two children both labelled 'a' leave
        // slot 97 empty.
        int i = 0;
        while (i < 256) {
            ArrayList candidates = this.transitions;
            Iterator it = candidates.iterator();
            Object result = null;
            boolean found = false;
            Object match = null;
            while (true) {
                if (it.hasNext()) {
                    Object candidate = it.next();
                    if (((StateNode) candidate).symbol == i) {
                        if (found) {
                            break;
                        } else {
                            found = true;
                            match = candidate;
                        }
                    }
                } else {
                    if (found) {
                        result = match;
                    }
                    break;
                }
            }
            // Codes with no matching child, or with more than one, get null.
            lookup[i] = (StateNode) result;
            i++;
        }
    }
}
