/*
 * Guava Function bound to a graph and a node. Kind 0 maps an edge of a Network to its endpoint
 * opposite the stored node. Any other kind maps a node to the value of the edge between the stored
 * node and it in a ValueGraph.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

public final class GraphFunction implements Function {

    public final int kind;

    public final Object graph;

    public final Object node;

    public GraphFunction(int kind, Object graph, Object node) {
        this.kind = kind;
        this.graph = graph;
        this.node = node;
    }

    @Override
    public final Object apply(Object argument) {
        switch (this.kind) {
            case 0:
                return ((Network) this.graph).incidentNodes(argument).adjacentNode(this.node);
            default:
                // A missing edge yields the null default, which requireNonNull turns into a
                // NullPointerException.
                Object edgeValueOrDefault = ((ValueGraph) this.graph).edgeValueOrDefault(this.node, argument, null);
                Objects.requireNonNull(edgeValueOrDefault);
                return edgeValueOrDefault;
        }
    }
}
