package web

/** The cross-promotion back-end's answer: the requested entries under data. */
data class ApiResponse<T>(
    val data: T? = null
)
