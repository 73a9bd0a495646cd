/*
 * Callback interface for load, play, pause, stop, trigger and queue events. Load, pause, play and
 * stop each come as two overloads, one taking the player and one taking the Echo. No method has a
 * default body, so an implementer must supply all thirteen, even for events it ignores.
 */
package xyz.dalsanix.core.data.playback;

import xyz.dalsanix.core.core.player.EchoesPlayerBase;

public interface PlaybackListener {
    void didAddToQueue(EchoesPlayerBase echoesPlayer);

    void didDetrigger(Echo echo);

    void didFinishPlaying(EchoesPlayerBase echoesPlayer);

    void didLoad(EchoesPlayerBase echoesPlayer);

    void didLoad(Echo echo);

    void didPause(EchoesPlayerBase echoesPlayer);

    void didPause(Echo echo);

    void didPlay(EchoesPlayerBase echoesPlayer);

    void didPlay(Echo echo);

    void didStop(EchoesPlayerBase echoesPlayer);

    void didStop(Echo echo);

    void didTrigger(Echo echo);

    void didTriggerFromQueue(EchoesPlayerBase echoesPlayer);
}
