/*
 * Base for modules that register serializers with a collector and look one up by class and
 * argument list.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public abstract class SerializerRegistry {

	public abstract void registerTo(SerializerCollector collector);
	public abstract KSerializer findSerializer(KClass kclass, List list);
}
