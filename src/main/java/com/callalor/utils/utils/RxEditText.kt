/*
 * Wraps an EditText's changes as an RxJava stream of its text.
 */
package com.callalor.utils.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable

object RxEditText {
    /** The field's text after each change; the watcher goes when the subscription is disposed. */
    fun getTextWatcherObservable(editText: EditText): Observable<String> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Emits on every change, whether typed or set in code, but not the text already
                // there when subscribing. A null Editable becomes an empty string.
                emitter.onNext(s?.toString() ?: "")
            }
        }
        // Each subscriber adds its own watcher to the field.
        editText.addTextChangedListener(watcher)
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    }
}
