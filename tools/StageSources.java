import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Lays the sources that the build compiles into a folder of their own:
 * {@code java tools/StageSources.java SRC LISTS STAGE} copies SRC to STAGE less the decompiled
 * {@code R$*.java} copies (aapt's R replaces them) and less every path named in the {@code *.txt}
 * files of LISTS (one path under SRC a line, a folder when it ends in '/', '#' starts a comment):
 * the first commit's files that do not compile yet, as README.md explains.
 */
public class StageSources {
  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]), lists = Paths.get(args[1]), stage = Paths.get(args[2]);
    Set<String> files = new HashSet<>();
    List<String> dirs = new ArrayList<>();
    if (Files.isDirectory(lists))
      try (Stream<Path> s = Files.list(lists)) {
        for (Path l : s.filter(p -> p.toString().endsWith(".txt")).collect(Collectors.toList()))
          for (String line : Files.readAllLines(l)) {
            line = line.replaceFirst("#.*", "").trim();
            if (line.isEmpty()) continue;
            if (line.endsWith("/")) dirs.add(line); else files.add(line);
          }
      }
    if (Files.exists(stage))
      try (Stream<Path> s = Files.walk(stage)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    int n = 0, left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(p).toString().replace('\\', '/');
        if (p.getFileName().toString().startsWith("R$") && rel.endsWith(".java")) continue;
        if (files.contains(rel) || dirs.stream().anyMatch(rel::startsWith)) { left++; continue; }
        Path to = stage.resolve(rel);
        Files.createDirectories(to.getParent());
        Files.copy(p, to, StandardCopyOption.COPY_ATTRIBUTES);
        n++;
      }
    }
    System.out.printf("[stage] %d source files staged, %d left out (build/out/*.txt)%n", n, left);
  }
}
