/*
 * Implements Player with every operation, from initialize through writeFrame to destroy, throwing
 * kotlin.NotImplementedError with the same message. No state is kept, so call order makes no
 * difference: the first call of any kind fails.
 */
package app.player;

import android.content.Context;

import kotlin.NotImplementedError;

import annotations.NonNullable;

import playback.Player;

import listener.PlayerListener;

import config.PlayerConfig;

public final class StubPlayer implements Player {
    @Override
    public void initialize(@NonNullable Context context, @NonNullable PlayerConfig config, @NonNullable PlayerListener listener) {
        // NotImplementedError extends java.lang.Error rather than Exception, so a catch of
        // Exception around these calls does not intercept it.
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
    @Override
    public void setDataSource(@NonNullable String videoPath){
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void setSubtitlePath(@NonNullable String subtitlePath){
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void prepare(){
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void pause(){
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void stop(){
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void reset(){
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public boolean isPlaying(){
        // Returns no value either; querying playback state throws the same error as the commands
        // do.
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void writeFrame(int trackIndex, @NonNullable byte[] buffer, int size, long presentationTimeUs){
        // None of the frame arguments is read or checked before the throw, so a bad size or null
        // buffer raises the same error.
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void destroy(){
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
