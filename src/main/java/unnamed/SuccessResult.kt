package unnamed

/** A media saved from the resource media: the file written. */
class SuccessResult(val holder: BinaryHolder, val media: NetworkMediaResource) : MediaResult() {
    val file: DownloadSource get() = holder.primary

    /**
     * A success is its own result, so result() is never null here.
     */
    override fun result(): SuccessResult = this
}
