import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

/**
 * The nullability the app's Kotlin was written for. The build tells Kotlin to ignore android.annotation.*
 * (android-all marks findViewById and the like @Nullable, which the SDK the code was written for does not),
 * but the code also relies on Intent's and Bundle's getters being nullable: getStringExtra(k).toString() is
 * Kotlin's Any?.toString(), "null" for a missing extra. So this copies Intent, Bundle and BaseBundle out of
 * android-all into the Kotlin compile's output folder with their @android.annotation.Nullable marks renamed
 * to @androidx.annotation.Nullable, which Kotlin honours; the copies come first on its class path. They are
 * deleted again once the classes are compiled (pom.xml), so nothing at run time sees them.
 * usage: java Nullability.java <compile class path> <classes dir>
 */
public class Nullability {
    static final String[] CLASSES = {"android/content/Intent", "android/os/Bundle", "android/os/BaseBundle"};
    static final String FROM = "Landroid/annotation/Nullable;", TO = "Landroidx/annotation/Nullable;";

    public static void main(String[] args) throws IOException {
        String jar = null;
        for (String entry : args[0].split(File.pathSeparator)) if (new File(entry).getName().startsWith("android-all-")) jar = entry;
        if (jar == null) throw new IllegalStateException("android-all is not on the compile class path");
        try (ZipFile zip = new ZipFile(jar)) {
            for (String name : CLASSES) {
                byte[] original = zip.getInputStream(zip.getEntry(name + ".class")).readAllBytes();
                File out = new File(args[1], name + ".class");
                out.getParentFile().mkdirs();
                Files.write(out.toPath(), rename(original));
            }
        }
    }

    /** The class file with the constant-pool text FROM replaced by TO (annotation types are named only there). */
    static byte[] rename(byte[] cls) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(cls);
        in.position(8);
        int count = in.getShort() & 0xffff;
        for (int i = 1; i < count; i++) {
            int tag = in.get();
            switch (tag) {
                case 1: {
                    int start = in.position() - 1, length = in.getShort() & 0xffff;
                    String text = new String(cls, in.position(), length, StandardCharsets.UTF_8);
                    if (text.equals(FROM)) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        out.write(cls, 0, start);
                        DataOutputStream data = new DataOutputStream(out);
                        data.writeByte(1);
                        data.writeUTF(TO);
                        out.write(cls, in.position() + length, cls.length - in.position() - length);
                        return out.toByteArray();
                    }
                    in.position(in.position() + length);
                    break;
                }
                case 5: case 6: in.position(in.position() + 8); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.position(in.position() + 4); break;
                case 15: in.position(in.position() + 3); break;
                case 7: case 8: case 16: case 19: case 20: in.position(in.position() + 2); break;
                default: throw new IllegalStateException("constant pool tag " + tag);
            }
        }
        throw new IllegalStateException(FROM + " not found");
    }
}
