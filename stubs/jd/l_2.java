// Stand-in for the crash reporter's controller of cached reports, an SDK internal with no public API: no instance exists,
// so nothing reaches these members.
package jd;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class l_2 {
    /** The analytics event logger. */
    public EventLogger k;
    /** The report sender and the settings it sends with. */
    public ReportSender m;
    public Settings e;
    /** Completes once the cached reports are handled. */
    public TaskCompletionSource<Void> q;

    private l_2() {
    }

    public static void a(l_2 controller) {
    }

    public static final class EventLogger {
        private EventLogger() {
        }

        public void i(Bundle event) {
        }
    }

    public static final class ReportSender {
        private ReportSender() {
        }

        public void u(Object reports, Object settings) {
        }
    }

    public static final class Settings {
        public Object a;

        private Settings() {
        }
    }
}
