/*
 * Downloads the URL given as third argument into FOLDER/NAME.apk and prints each listener
 * callback: start, percent progress, the finished file's path, or failure.
 */
import com.mintegral.msdk.optimize.a;
import com.mintegral.msdk.optimize.b;
import java.io.File;

// Usage: java -cp target/classes example/Download.java FOLDER NAME URL
public class Download {
    public static void main(final String[] args) {
        // Missing arguments throw an ArrayIndexOutOfBoundsException here, before any download
        // starts.
        a.a(new File(args[0]), args[1], args[2], new b() {
            public void a() { System.out.println("started"); }
            public void a(final int progress) { System.out.println("progress " + progress + "%"); }
            public void a(final File file) { System.out.println("done " + file.getPath()); }
            public void b() { System.out.println("failed"); }
        });
    }
}
