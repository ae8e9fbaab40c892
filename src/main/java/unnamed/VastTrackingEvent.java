/*
 * Names playback progress points and viewer actions for ad tracking; each constant's name() is its
 * exact identifier.
 */
package unnamed;

public enum VastTrackingEvent {
    creativeView,
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete,

    mute,
    unmute,
    skip,
    pause,
    rewind,
    resume,
    fullscreen,
    expand,
    collapse,
    acceptInvitation,
    close
}
