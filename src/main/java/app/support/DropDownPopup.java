package app.support;

/**
 * A drop-down popup; dropDownList is its list while the popup is shown, else null.
 */
final class DropDownPopup {
    VideoDurationJob dropDownList;
}
