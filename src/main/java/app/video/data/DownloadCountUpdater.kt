package app.video.data

import g.e.d.n.a0.i_2
import g.e.d.n.b
import g.e.d.n.c
import g.e.d.n.f
import g.e.d.n.u
import g.e.d.n.y.l_2

class DownloadCountUpdater(
    private val reference: f
) : u {

    /**
     * Adds one to downloadCount from the snapshot and stamps modifiedDate with epoch milliseconds.
     */
    override fun b(dataSnapshot: b) {
        dataSnapshot.b.f("downloadCount")
        val downloadCountData = dataSnapshot.a_4.f.s(l_2("downloadCount"))

        // The cast throws if the count is missing or not a Long.
        var availableCount = (i_2.g(downloadCountData)).f.value as Long
        availableCount++

        val modifiedDate = System.currentTimeMillis()

        reference.f("downloadCount").h(availableCount)
        reference.f("modifiedDate").h(modifiedDate)
    }

    override fun a(error: c) {
    }

}
