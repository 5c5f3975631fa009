/*
 * Opens the main destination for one grid item. On click it takes the nav controller of the
 * hosting MainActivity, navigates to mainFragment with the item's position under "position", and
 * pops the back stack to homeFragment, which is kept.
 */
package app.home.grid

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.res.ViewIdResources
import com.lanvalin.replicantlib.MainActivity

class HomeNavClickListener(
    private val owner: VideoGridAdapter,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The cast throws if the adapter's fragment is not attached to a MainActivity.
        val extendedActivity = owner.fragment.activity as MainActivity
        val screenPosition = position

        extendedActivity.findNavController(
            ViewIdResources.nav_host_fragment
        ).navigate(
            ViewIdResources.mainFragment,
            Bundle().apply {
                putInt("position", screenPosition)
            },
            NavOptions.Builder()
                .setLaunchSingleTop(false)
                .setPopUpTo(ViewIdResources.homeFragment, false)
                .build()
        )
    }
}
