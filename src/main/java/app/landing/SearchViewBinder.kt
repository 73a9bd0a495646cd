/*
 * Turns a SearchView's typing into an Observable of query strings, emitting each text change until
 * the user submits.
 */
package app.landing

import androidx.appcompat.widget.SearchView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class SearchViewBinder {

    companion object {
        /**
         * Setting the listener replaces any listener already on the view.
         */
        fun observeQueries(searchView: SearchView): Observable<String> {
            val subject = PublishSubject.create<String>()

            searchView.setOnQueryTextListener(SearchQueryListener(subject))

            return subject
        }
    }

    private class SearchQueryListener(private val subject: PublishSubject<String>) : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            subject.onNext(newText)

            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            // Submitting completes the stream, so later text changes reach no subscriber.
            subject.onComplete()

            return true
        }
    }
}
