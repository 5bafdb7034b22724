package app.vault

import com.google.gson.Gson
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** LoadQuestions Coroutine */
suspend fun ForgotPasswordLoadCoroutine(viewModel: ForgotPasswordFragment) {
    viewModel.answerText = viewModel.prefUtil.readFile(viewModel.prefUtil.questionFileName)
    viewModel.answerText?.let {
        // A null or empty file leaves preferences unchanged and never shows the question.
        if (it.isNotEmpty()) {
            viewModel.preferences = Gson().fromJson(it, Triple::class.java)
            // The question is shown on the main thread only after parsing returns.
            withContext(Dispatchers.Main.immediate) { app.vault.ForgotPasswordQuestionCoroutine() }
        }
    }
}
