/*
 * A ConstraintLayout that inflates a title-and-subtitle layout into itself and shows it as an
 * animated banner. Construction reads the type, title and description from XML attributes and
 * colors the views for that type. show and hide play the type's enter and exit animations on the
 * inner root layout. The delayed variants run Rx timers whose subscriptions are collected in
 * disposables.
 */
package xyz.dalsanix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.TextPairBinding
import java.util.concurrent.TimeUnit
import res.AnimIds
import app.res.ColorIds
import app.res.DrawableIds
import app.resource.ids.StyleableIds
import androidx.core.view.isVisible
import app.echoes.map.ViewExtensions
import app.echoes.map.ViewExtensions.show
import app.echoes.map.ViewExtensions.hide
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class BannerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.bannerAttrs)
  private val disposables = io.reactivex.disposables.CompositeDisposable()
  /**
   * This is declared above the init block so it is inflated before readAttributes and bindViews
   * run, since Kotlin runs property initializers and init blocks in textual order.
   */
  private val binding = inflateBinding()

  private var type: BannerType = BannerType.INFO
  private var title: String? = null
  private var description: String? = null

  init {
    readAttributes()
    bindViews()
  }

  private fun inflateBinding(): TextPairBinding {
    return TextPairBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private fun readAttributes() {
    // The XML value is used as an ordinal, so it must match BannerType's order. For example, 2
    // maps to IMMERSIVE, a missing attribute falls back to 0 (INFO), and any value of 4 or more
    // throws.
    val typeInt = typedArray.getInt(StyleableIds.bannerType, BannerType.INFO.ordinal)
    title = typedArray.getString(StyleableIds.bannerTitle)
    description = typedArray.getString(StyleableIds.bannerDescription)

    type = BannerType.values()[typeInt]
  }

  private fun bindViews() {
    setType(type)
    // A title or description missing from XML is null here, and TextView shows null as empty text.
    binding.titleText.setText(title)
    binding.subtitleText.setText(description)
  }

  private fun startAnimation(
    anim: Int,
    onAnimationStart: (() -> Unit)?,
    onAnimationEnd: (() -> Unit)?,
    onAnimationRepeat: (() -> Unit)?
  ) {
    val animation = AnimationUtils.loadAnimation(context, anim)
    animation.setAnimationListener(
        BannerAnimationListener(onAnimationStart, onAnimationEnd, onAnimationRepeat)
    )
    binding.rootLayout.startAnimation(animation)
  }

  fun show() {
    binding.rootLayout.show()
    startAnimation(type.enterAnim, null, null, null)
  }

  /**
   * Shows the banner, and with a delay hides it again once the delay has passed, then runs
   * onDelayEnd; with a null delay the banner is only shown.
   */
  fun showWithDelay(delay: Long?, onDelayEnd: (() -> Unit)? = null) {
    show()
    // Example: with a delay of 3000 the banner shows now, and after 3000 ms the exit animation
    // starts. onDelayEnd runs only once that animation ends. If the banner was already hidden by
    // then, hide does nothing and onDelayEnd never runs.
    if (delay != null) {
      // The timer result is moved to the main thread because hide starts view animations.
      io.reactivex.Completable.timer(delay, TimeUnit.MILLISECONDS)
          .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribeBy {
            hide { onDelayEnd?.invoke() }
          }
          .addTo(disposables)
    }
  }

  fun hide(onAnimationEnd: (() -> Unit)? = null) {
    // Does nothing when rootLayout is already hidden, so in that case onAnimationEnd is never
    // called.
    if (binding.rootLayout.isVisible) {
      startAnimation(type.exitAnim, null, {
        // The inner layout is hidden only after the exit animation ends, so it stays visible while
        // the animation plays.
        binding.rootLayout.hide()
        onAnimationEnd?.invoke()
      }, null)
    }
  }

  fun showBanner() = show()

  /** Hides the banner once delay ms have passed. */
  fun hideDelayed(delay: Long) {
    // With no subscribeOn, Completable.timer waits on RxJava's computation scheduler, and only the
    // hide runs on the main thread.
    io.reactivex.Completable.timer(delay, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeBy { hide() }
        .addTo(disposables)
  }

  fun getTitle(): String {
    return binding.titleText.text.toString()
  }

  /**
   * Unlike View.isShown, which also checks ancestors, this reports only whether the inner root
   * layout is visible.
   */
  override fun isShown(): Boolean {
    return binding.rootLayout.isVisible
  }

  /**
   * Background changes go to the inner root layout, which setType also paints, so the outer
   * layout's own background stays untouched.
   */
  override fun setBackgroundColor(backgroundColor: Int) {
    binding.rootLayout.setBackgroundColor(backgroundColor)
  }

  override fun setBackgroundResource(backgroundRes: Int) {
    binding.rootLayout.setBackgroundResource(backgroundRes)
  }

  fun setTitle(titleRes: Int) {
    binding.titleText.setText(titleRes)
  }

  fun setTitle(title: String) {
    binding.titleText.setText(title)
  }

  fun setDescription(descriptionRes: Int) {
    binding.subtitleText.setText(descriptionRes)
  }

  fun setDescription(description: String) {
    binding.subtitleText.setText(description)
  }

  fun setType(type: BannerType) {
    val textColor = ContextCompat.getColor(context, type.textColorRes)
    binding.rootLayout.setBackgroundResource(type.bannerBackgroundRes)
    binding.titleText.setTextColor(textColor)
    binding.subtitleText.setTextColor(textColor)
  }

  private class BannerAnimationListener(
    private val onAnimationStart: (() -> Unit)?,
    private val onAnimationEnd: (() -> Unit)?,
    private val onAnimationRepeat: (() -> Unit)?
  ) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
      onAnimationEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {
      onAnimationRepeat?.invoke()
    }

    override fun onAnimationStart(animation: Animation?) {
      onAnimationStart?.invoke()
    }
  }

  /**
   * Declaration order sets the ordinals that readAttributes maps XML values onto, so reordering
   * changes which type an XML value selects. WARNING reuses INFO's text color and animations, and
   * AUTOPLAY reuses IMMERSIVE's. IMMERSIVE's background comes from DrawableIds, while the others
   * come from ColorIds.
   */
  enum class BannerType(
    val bannerBackgroundRes: Int,
    val textColorRes: Int,
    val exitAnim: Int,
    val enterAnim: Int
  ) {
    INFO(
        bannerBackgroundRes = ColorIds.bannerInfoBackground,
        textColorRes = ColorIds.bannerInfoText,
        exitAnim = AnimIds.bannerInfoExit,
        enterAnim = AnimIds.bannerInfoEnter
    ),
    WARNING(
        bannerBackgroundRes = ColorIds.bannerWarningBackground,
        textColorRes = ColorIds.bannerInfoText,
        exitAnim = AnimIds.bannerInfoExit,
        enterAnim = AnimIds.bannerInfoEnter
    ),
    IMMERSIVE(
        bannerBackgroundRes = DrawableIds.bannerImmersiveBackground,
        textColorRes = ColorIds.bannerImmersiveText,
        exitAnim = AnimIds.bannerImmersiveExit,
        enterAnim = AnimIds.bannerImmersiveEnter
    ),
    AUTOPLAY(
        bannerBackgroundRes = ColorIds.bannerAutoplayBackground,
        textColorRes = ColorIds.bannerImmersiveText,
        exitAnim = AnimIds.bannerImmersiveExit,
        enterAnim = AnimIds.bannerImmersiveEnter
    )
  }
}
