package permissions.request

/** A request for permissions. */
class PermissionRequest {
  /** The theme to use for the permissions request; default is 0 */
  @JvmField var theme: Int = 0
  /** The request code for the permission check */
  @JvmField var code: Int = 0
  /** The array of permissions required */
  @JvmField var perms: Array<String>? = null
  /** The rationale for the permission */
  @JvmField var rationale: String? = null
  /** The text for the positive button */
  @JvmField var positiveButtonText: String? = null
  /** The text for the negative button */
  @JvmField var negativeButtonText: String? = null

  /**
   * Two requests are equal only when every field matches. perms is compared by content and order,
   * not by identity, so two separately built arrays with the same entries in the same order count
   * as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PermissionRequest

    if (theme != other.theme) return false
    if (code != other.code) return false
    if (!perms.contentEquals(other.perms)) return false
    if (rationale != other.rationale) return false
    if (positiveButtonText != other.positiveButtonText) return false
    if (negativeButtonText != other.negativeButtonText) return false

    return true
  }

  /**
   * This must stay consistent with equals. perms uses contentHashCode to match contentEquals, and
   * each null field adds 0.
   */
  override fun hashCode(): Int {
    var result = theme
    result = 31 * result + code
    result = 31 * result + (perms?.contentHashCode() ?: 0)
    result = 31 * result + (rationale?.hashCode() ?: 0)
    result = 31 * result + (positiveButtonText?.hashCode() ?: 0)
    result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PermissionRequest(theme=$theme, code=$code, perms=${perms.contentToString()}, rationale=$rationale, positiveButtonText=$positiveButtonText, negativeButtonText=$negativeButtonText)"
  }
}
