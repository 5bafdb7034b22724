package app.vault

import com.google.gson.Gson
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Save Question Coroutine */
suspend fun SaveSecurityQuestionCoroutine(viewModel: SecurityQuestionFragment, answer: String) {
    val question = viewModel.selectedQuestion
    val questionIndex = viewModel.selectedPosition
    val securityQuestion = Triple(question, answer, questionIndex)
    // Stored as question, answer and index together; the forgot-password flow reads it back as a
    // Triple.
    val jsonString = Gson().toJson(securityQuestion)
    viewModel.prefUtil.writeFile(jsonString, viewModel.prefUtil.questionFileName)

    // Navigation happens only after the write returns.
    withContext(Dispatchers.Main.immediate) { app.vault.NavigateToVaultCoroutine() }
}
