package app.notification

import android.os.CountDownTimer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Single shared timer; each subscription replaces the listener, so only the latest subscriber is
 * notified.
 */
object SleepTimer {
    private var timer = SleepCountdown(15000)
    val observable = Observable.create<Boolean>(::onSubscribe)

    var stopped = false
    /**
     * Until the first subscription, notifications are dropped by the no-op consumer.
     */
    private var listener: (Boolean) -> Unit = NoOpBooleanConsumer

    private object NoOpBooleanConsumer : (Boolean)-> Unit{
        override fun invoke(p1: Boolean) {
        }
    }

    private fun onSubscribe(subscription: ObservableEmitter<Boolean>){
        listener = SleepTimerEmitter(subscription)
    }

    private class SleepTimerEmitter(private val flowable: ObservableEmitter<Boolean>):(Boolean) -> Unit{
        override fun invoke(p1: Boolean) {
            flowable.onNext(p1)
        }
    }

    private fun notifyListener(){
        listener.invoke(true)
    }

    /**
     * Counts down the given time with one-second ticks that do nothing; only the finish matters.
     */
    private class SleepCountdown(millis: Long): CountDownTimer(millis, 1000.toLong()) {
        override fun onTick(millisUntilFinsh: Long) {
        }

        override fun onFinish() {
            stopped = true
            notifyListener()
        }
    }

    /**
     * Starts a new countdown of the given time in place of any running one; the returned
     * observable emits when it finishes.
     */
    fun createTimer(millis: Long): Observable<Boolean> {
        timer.cancel()
        stopped = false
        timer = SleepCountdown(millis).also { it.start() }
        return observable
    }

    /**
     * The listener is notified before the timer is cancelled, and stopped stays true from then on.
     */
    fun stop(){
        stopped = true
        notifyListener()
        timer.cancel()
    }


}
