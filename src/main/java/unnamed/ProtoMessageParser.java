/*
 * Protobuf message parser whose partial parse builds a ProtoMessage from the given input and
 * extension registry, leaving all field reading to that constructor.
 */
package unnamed;

import com.explorestack.protobuf.InvalidProtocolBufferException;

public final class ProtoMessageParser extends MessageParserBase {
	@Override
	public final Object parsePartialFrom(com.explorestack.protobuf.h input, com.explorestack.protobuf.t2 extensionRegistry) throws InvalidProtocolBufferException
	{
		return new ProtoMessage(input, extensionRegistry);
	}
}
