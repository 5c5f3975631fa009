/*
 * Listens for a one-time or repeated value event. It reads the downloadCount child from the
 * snapshot, adds one to it and records the current time in milliseconds, then passes the new count
 * and time to reference under the keys downloadCount and modifiedDate.
 */
package app.video.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import g.e.d.n.a0.i_2
import g.e.d.n.f
import g.e.d.n.y.l_2

class DownloadCountUpdater(
    private val reference: f
) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        dataSnapshot.query.child("downloadCount")
        val downloadCountData = dataSnapshot.node.f.s(l_2("downloadCount"))

        // The stored count must be a Long; any other type fails this cast.
        var availableCount = (i_2.g(downloadCountData)).f.value as Long
        availableCount++

        val modifiedDate = System.currentTimeMillis()

        reference.f("downloadCount").h(availableCount)
        reference.f("modifiedDate").h(modifiedDate)
    }

    override fun onCancelled(error: DatabaseError) {
    }

}
