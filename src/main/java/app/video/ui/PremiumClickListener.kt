/*
 * Steps the premium fragment through an onboarding sequence, one page per click. It reads the
 * fragment's pageIndex to decide which background, floating button icon and text to show, and
 * pulls the strings from the fragment's state. On page 4 it starts the upgrade flow instead. Every
 * click then increments pageIndex, so the fragment's pageIndex is shared state that sets the order
 * of pages; values other than 1 to 4 change nothing but are still incremented.
 */
package app.video.ui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.res.DrawableResources as DrawableRes
import app.res.ViewIdResources
import com.lanvalin.replicantlib.MainActivity
import com.lanvalin.replicantlib.ui.PremiumFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

class PremiumClickListener(
    private val _thisFragment: PremiumFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        _thisFragment.run {
            // The branches run for the page being left. For example, clicking while pageIndex is 1
            // shows the premium_2 content and moves pageIndex to 2.
            when (pageIndex) {
                1 -> {
                    requireView().findViewById<AppCompatImageView>(ViewIdResources.backgroundImage).setImageResource(DrawableRes.premium_2)
                    requireView().findViewById<FloatingActionButton>(ViewIdResources.premiumFab).visibility = View.VISIBLE
                    requireView().findViewById<FloatingActionButton>(ViewIdResources.premiumFab).setImageResource(DrawableRes.ic_arrow_forward)
                    requireView().findViewById<AppCompatTextView>(ViewIdResources.premiumText).text = state.premium2Text
                }
                2 -> {
                    requireView().findViewById<AppCompatImageView>(ViewIdResources.backgroundImage).setImageResource(DrawableRes.premium_3)
                    requireView().findViewById<FloatingActionButton>(ViewIdResources.premiumFab).visibility = View.VISIBLE
                    requireView().findViewById<FloatingActionButton>(ViewIdResources.premiumFab).setImageResource(DrawableRes.ic_shuffle)
                    requireView().findViewById<AppCompatTextView>(ViewIdResources.premiumText).text = state.premium3Text
                }
                3 -> {
                    requireView().findViewById<AppCompatImageView>(ViewIdResources.backgroundImage).setImageResource(DrawableRes.premium_4)
                    requireView().findViewById<FloatingActionButton>(ViewIdResources.premiumFab).visibility = View.VISIBLE
                    requireView().findViewById<FloatingActionButton>(ViewIdResources.premiumFab).setImageResource(DrawableRes.ic_lock_open)
                    requireView().findViewById<AppCompatTextView>(ViewIdResources.premiumText).text = state.premium4Text
                    // Only the last informational page relabels the action button, with the buy
                    // text.
                    requireView().findViewById<AppCompatButton>(ViewIdResources.premiumActionButton).text = state.buttonBuy
                }
                4 -> {
                    (activity as MainActivity).launchUpgradeFlow()
                    // Called right after launchUpgradeFlow, with both flags false, before
                    // pageIndex moves past 4.
                    onStartLoading(false, false)
                }
            }
            // This runs after every branch, including page 4, so later clicks match no case and
            // only keep incrementing.
            pageIndex++
        }
    }
}
