/*
 * Holds mutable defaults for building a pipeline: a sink, an input converter, an operator chain, a
 * mode and an event builder. The operator executor is built around a function that is given this
 * builder itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PipelineBuilder {
    public final PipelineSink sink;
    public Function2 inputConverter;
    public OperatorChain operatorsChain;
    public int mode;
    public EventBuilder eventBuilder;
    public OperatorExecutor operatorExecutor;

    public PipelineBuilder() {
        PipelineSink pipelineSink = new PipelineSink(2, null);
        this.sink = pipelineSink;
        this.inputConverter = new PipelineFunction(12);
        this.operatorsChain = new OperatorChain(0);
        this.mode = 3;
        this.eventBuilder = new EventBuilder(false);
        PipelineFunction pipelineFunction = new PipelineFunction(this);
        this.operatorExecutor = new OperatorExecutor(pipelineFunction, 0);
    }
}
