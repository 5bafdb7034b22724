/*
 * Loads the saved security question file and, when it has content, parses it as JSON into a Triple
 * on the fragment, then runs the question step on the main thread. A null or empty file leaves
 * preferences untouched and shows nothing.
 */
package app.vault

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.gson.Gson
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** LoadQuestions Coroutine */
suspend fun ForgotPasswordLoadCoroutine(viewModel: ForgotPasswordFragment) {
    viewModel.savedAnswer = viewModel.fileStore.readFile(viewModel.fileStore.questionFileName)
    viewModel.savedAnswer?.let {
        if (it.isNotEmpty()) {
            // With a raw Triple type, Gson reads a number such as the saved index back as a
            // Double.
            viewModel.preferences = Gson().fromJson(it, Triple::class.java)
            withContext(Dispatchers.Main.immediate, app.vault.ForgotPasswordQuestionCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}

/**
 * The coroutine as Java callers start it: runs [ForgotPasswordLoadCoroutine].
 */
class ForgotPasswordLoadCoroutine(private val viewModel: ForgotPasswordFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ForgotPasswordLoadCoroutine(viewModel)
}
