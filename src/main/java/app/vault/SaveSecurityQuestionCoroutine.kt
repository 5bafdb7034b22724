/*
 * Stores the chosen security question, the user's answer and the question's position as one JSON
 * Triple in the question file, then moves to the vault on the main thread. If writing throws an
 * IOException, a snackbar reports it and navigation is skipped.
 */
package app.vault

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.gson.Gson
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.project.videomusicplayer.ui.activity.MainActivity
import java.io.IOException

/** Save Question Coroutine */
suspend fun SaveSecurityQuestionCoroutine(viewModel: SecurityQuestionFragment, answer: String) {
    val question = viewModel.selectedQuestion
    val questionIndex = viewModel.selectedPosition
    // ForgotPasswordLoadCoroutine reads first, second and third back from a Triple parsed out of
    // this same file, so this order must stay.
    val securityQuestion = Triple(question, answer, questionIndex)
    val jsonString = Gson().toJson(securityQuestion)
    try {
        viewModel.fileStore.writeFile(jsonString, viewModel.fileStore.questionFileName)
    } catch (e: IOException) {
        // Not saved: the screen stays open so the user can try again.
        withContext(Dispatchers.Main) { (viewModel.activity as? MainActivity)?.showSnackbar("Unable to save question") }
        return
    }

    // Reached only when writeFile returned normally.
    withContext(Dispatchers.Main.immediate, app.vault.NavigateToVaultCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?)
}

/**
 * The coroutine as Java callers start it: runs [SaveSecurityQuestionCoroutine].
 */
class SaveSecurityQuestionCoroutine(private val viewModel: SecurityQuestionFragment, private val answer: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveSecurityQuestionCoroutine(viewModel, answer)
}
