package unnamed

/** A resource a media can be loaded from. */
abstract class MediaResource
