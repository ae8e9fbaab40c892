/*
 * Marks a protobuf message-or-builder type without adding any members of its own.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface ExtraMessageOptions extends MessageOrBuilder {
}
