/*
 * Renders a membership offer whose single button changes its label and click action with `state`,
 * and whose checkbox picks which `Products` value the button reports. `currentProducts` is the
 * shared value behind every click. The `products` setter and the checkbox listener both write it,
 * and each click handler reads it and passes it to the listener for the current state. If it is
 * null, the click does nothing. Assigning `state` rewires the button through `setUpState`, and
 * `init` runs the same wiring once for the default `SUBSCRIBE` state.
 */
package xyz.dalsanix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.binding.ProductFormBinding
import app.res.StringIds
import xyz.dalsanix.core.data.form.Products

class MembershipCard
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    // Holds the products the click handlers send out; it starts as null, so clicks are ignored
    // until `products` or the checkbox sets it.
    private var currentProducts: Products? = null
    val inflater = LayoutInflater.from(context)
    val binding = ProductFormBinding.inflate(inflater, this, true)

    // Assigning this also resets `currentProducts` to the new value, even while the checkbox is
    // checked. The non-recurrent choice returns only after the box is toggled again.
    var products: Products? = null
        set(value) {
            binding.setProducts(value)
            currentProducts = value
            field = value
        }
    // This value is read only when the checkbox changes. If it is still null when the box is
    // checked, `currentProducts` becomes null and clicks stop reporting.
    var productsNoRecurrent: Products? = null
    // The setter rewires the button before storing the value; `init` applies the default
    // `SUBSCRIBE` through the same `setUpState` path.
    var state = MembershipState.SUBSCRIBE
        set(value) {
            setUpState(value)
            field = value
        }

    // Starting every listener as a no-op lets each click handler call its listener without a null
    // check.
    private var onSubscribeListener: (Products) -> Unit = NoOpSubscribeListener
    private var onUpgradeListener: (Products) -> Unit = NoOpUpgradeListener
    private var onTrialSubscribeListener: (Products) -> Unit = NoOpTrialListener
    private var onCancelListener: (Products) -> Unit = NoOpCancelListener
    private var onDowngradeListener: (Products) -> Unit = NoOpDowngradeListener

    fun setOnSubscribeListener(listener: (Products) -> Unit) {
        onSubscribeListener = listener
    }

    fun setOnUpgradeListener(listener: (Products) -> Unit) {
        onUpgradeListener = listener
    }

    fun setOnTrialSubscribeListener(listener: (Products) -> Unit) {
        onTrialSubscribeListener = listener
    }

    fun setOnCancelListener(listener: (Products) -> Unit) {
        onCancelListener = listener
    }

    fun setOnDowngradeListener(listener: (Products) -> Unit) {
        onDowngradeListener = listener
    }

    private fun resolveString(@StringRes id: Int) = resources.getString(id)

    private fun bindCheckedListener() {
        binding.checkBox.setOnCheckedChangeListener(::onCheckedChanged)
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // For example, checking the box makes clicks report `productsNoRecurrent`, and unchecking
        // it reports `products` again.
        currentProducts = if (isChecked) productsNoRecurrent else products
    }

    private fun setupBoughtState() {
        binding.button.text = resolveString(StringIds.cancelSubscription)
        binding.button.setOnClickListener(::onCancelClick)
    }

    private fun onCancelClick(view: View) {
        val data = currentProducts ?: return
        onCancelListener(data)
    }

    private fun setupDowngradeState() {
        binding.button.text = resolveString(StringIds.downgradeSubscription)
        binding.button.setOnClickListener(::onDowngradeClick)
    }

    private fun onDowngradeClick(view: View) {
        val data = currentProducts ?: return
        onDowngradeListener(data)
    }

    private fun setupSubscribeState() {
        // The label reads `products`, not `currentProducts`, and gets `null` as its argument while
        // `products` is unset. Setting `products` later does not refresh the label until `state`
        // is assigned again.
        binding.button.text = resources.getString(
            StringIds.subscribeTo,
            products?.firstTitle
        )
        binding.button.setOnClickListener(::onSubscribeClick)
    }

    private fun onSubscribeClick(view: View) {
        val data = currentProducts ?: return
        onSubscribeListener(data)
    }

    // `TRIAL` leaves the button text and click listener exactly as the previous state set them.
    private fun setupTrialState() {
    }

    private fun setupUpgradeState() {
        binding.button.text = resolveString(StringIds.upgradeSubscription)
        binding.button.setOnClickListener(::onUpgradeClick)
    }

    private fun onUpgradeClick(view: View) {
        val data = currentProducts ?: return
        onUpgradeListener(data)
    }

    // Each branch that touches the button replaces its click listener, so only the handler of the
    // most recent state fires.
    private fun setUpState(state: MembershipState) {
        when (state) {
            MembershipState.SUBSCRIBE -> setupSubscribeState()
            MembershipState.TRIAL -> setupTrialState()
            MembershipState.UPDATE -> setupUpgradeState()
            MembershipState.BOUGHT -> setupBoughtState()
            MembershipState.DOWNGRADE -> setupDowngradeState()
        }
    }

    // In the layout editor this setup is skipped. At runtime the binding first gets an empty
    // `Products`, so bound views have data before `products` is assigned.
    init {
        if (!isInEditMode) {
            binding.setProducts(Products.emptyProduct())
            bindCheckedListener()
            setUpState(state)
        }
    }

    enum class MembershipState {
        TRIAL,
        SUBSCRIBE,
        UPDATE,
        BOUGHT,
        DOWNGRADE
    }

    private object NoOpSubscribeListener : (Products) -> Unit {
        override fun invoke(p1: Products) {
            // No-op
        }
    }

    private object NoOpUpgradeListener : (Products) -> Unit {
        override fun invoke(p1: Products) {
            // No-op
        }
    }

    private object NoOpTrialListener : (Products) -> Unit {
        override fun invoke(p1: Products) {
            // No-op
        }
    }

    private object NoOpCancelListener : (Products) -> Unit {
        override fun invoke(p1: Products) {
            // No-op
        }
    }

    private object NoOpDowngradeListener : (Products) -> Unit {
        override fun invoke(p1: Products) {
            // No-op
        }
    }
}
