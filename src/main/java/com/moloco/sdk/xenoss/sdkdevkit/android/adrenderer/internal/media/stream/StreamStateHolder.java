/*
 * Keeps the current DownloadState of one stream together with the callbacks attached to it.
 * updateState replaces the state and then passes it to the listener if one is set. The scope is
 * created once in the constructor from a deferred source built with this holder.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import unnamed.CloseableUtils;
import unnamed.DeferredSource;

public final class StreamStateHolder {
    public ChannelForwarder finishCallback;
    public ChannelForwarder listener;
    public final DeferredSource scope;
    public StreamEventHandler progressHandler;
    public DownloadState state;

    public StreamStateHolder(InProgressState initialState) {
        this.state = initialState;
        this.scope = CloseableUtils.deferredSource(new com.appodeal.ads.utils.session.h(14, this, null));
    }

    public final void updateState(StreamResult newState) {
        this.state = newState;
        ChannelForwarder listener = this.listener;
        if (listener != null) {
            listener.invoke(newState);
        }
    }
}
