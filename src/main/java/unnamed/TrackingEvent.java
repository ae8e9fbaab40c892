package unnamed;

/**
 * <ul>
 *     <li>creativeView</li>
 *     <li>start</li>
 *     <li>firstQuartile</li>
 *     <li>midpoint</li>
 *     <li>thirdQuartile</li>
 *     <li>complete</li>
 *     <li>mute</li>
 *     <li>unmute</li>
 *     <li>skip</li>
 *     <li>pause</li>
 *     <li>rewind</li>
 *     <li>resume</li>
 *     <li>fullscreen</li>
 *     <li>expand</li>
 *     <li>collapse</li>
 *     <li>acceptInvitation</li>
 *     <li>close</li>
 * </ul>
 */
public enum TrackingEvent
{
    /**
     * The order of the constants matches the list above. Callers that use ordinal() depend on it.
     */
    creativeView, start,
    firstQuartile, midpoint, thirdQuartile, complete,
    mute, unmute, skip, pause, rewind, resume,
    fullscreen, expand, collapse,
    acceptInvitation, close
}
