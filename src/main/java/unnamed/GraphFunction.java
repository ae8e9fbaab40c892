package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

/**
 * Maps an edge or neighbour back to graph data relative to the fixed node: kind 0 returns the node
 * at the edge's other end; every other kind returns the value on the edge from the fixed node to
 * the argument.
 */
public final class GraphFunction implements Function {

    public final int kind;

    public final Object graph;

    public final Object node;

    public GraphFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.graph = obj;
        this.node = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.node;
        Object obj3 = this.graph;
        switch (i) {
            case 0:
                return ((Network) obj3).incidentNodes(obj).adjacentNode(obj2);
            default:
                Object edgeValueOrDefault = ((ValueGraph) obj3).edgeValueOrDefault(obj2, obj, null);
                // A missing edge yields null here, which throws instead of being returned.
                Objects.requireNonNull(edgeValueOrDefault);
                return edgeValueOrDefault;
        }
    }
}
