/*
 * A function reference to PipelineBuilder's no-argument constructor, shared as FACTORY; each
 * invoke builds a new PipelineBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PipelineBuilderFactory extends FunctionReferenceBase implements Function0 {
    /**
     * Arity 0 and the JVM descriptor <init>()V identify the no-argument constructor.
     */
    public static final PipelineBuilderFactory FACTORY = new PipelineBuilderFactory(0, PipelineBuilder.class, "<init>", "<init>()V", 0);

    public PipelineBuilderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new PipelineBuilder();
    }
}
