package unnamed;

public final class ResultHolder extends LoadResult {

    public final ResultPayload payload;

    public ResultHolder(ResultPayload payload) {
        this.payload = payload;
    }
}
