/*
 * Actions a music item menu can report. MenuItemClickListener uses DELETE, SHARE and PROPERTIES.
 */
package app.coroutines;

public enum ItemMenuAction {
    PLAYNEXT,
    ADDTOQUEUE,
    ADDTOPLAYLIST,
    SHARE,
    DELETE,
    PROPERTIES;
}
