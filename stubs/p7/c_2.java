// Stand-in for sqlite's database reference holder as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package p7;

public final class c_2 {
    public Object database;
    public final int kind;

    public c_2(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
