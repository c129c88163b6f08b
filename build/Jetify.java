/*
 * For each .aar in the directory whose name starts with one of the given prefixes, runs the
 * jetifier processor with the default config into a sibling .jetified file, then moves that file
 * over the original. Files that don't match, and a path that can't be listed, are left alone.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Rewrites android.support.* references to androidx.* in the given AARs, in place (what Gradle's
 * android.enableJetifier=true does). usage: Jetify <dir with .aar files> <file name prefix>...
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    File dir = new File(args[0]);
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
    File[] files = dir.listFiles();
    if (files == null) return;
    for (File f : files) {
      boolean wanted = false;
      // Prefixes start at args[1], since args[0] is the directory. With no prefixes given, wanted
      // stays false and every file is skipped.
      for (int i = 1; i < args.length; i++) wanted |= f.getName().startsWith(args[i]) && f.getName().endsWith(".aar");
      if (!wanted) continue;
      File out = new File(dir, f.getName() + ".jetified");
      processor.transform2(Collections.singleton(new FileMapping(f, out)), true, false);
      Files.move(out.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
      System.out.println("jetified " + f.getName());
    }
  }
}
