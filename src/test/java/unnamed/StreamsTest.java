/*
 * Runs plain JUnit tests for stream, process, file and text helpers built on Tika, commons-io,
 * Kotlin and Java NIO types. TemporaryFolder gives each test a new directory. Several tests start
 * real processes through sh and cat, so a POSIX shell must be available. Many helpers are run by
 * an integer kind passed to TaskDispatcher, TaggedDelegate or TaskRunner, and each test checks
 * what that kind does. The LineConsumer DROPPED counter is static and shared by all tests, so
 * tests compare its change and not its absolute value.
 */
package unnamed;

import static java.nio.file.FileVisitResult.*;
import static org.junit.Assert.*;
import static unnamed.GeneralUtils.*;
import androidx.window.layout.WindowLayoutInfo;
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.channels.ProducerScope;
import org.apache.commons.io.file.CountingPathVisitor;
import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.input.*;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.tika.io.BoundedInputStream;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.AbstractExternalProcessParser;
import org.apache.tika.parser.external.ExternalParser;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;
import org.apache.tika.sax.SafeContentHandler;
import org.apache.tika.utils.ProcessUtils;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.helpers.DefaultHandler;

public class StreamsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Empty arrays fill the varargs parameters when no attributes or copy options are needed.
   */
  static final FileAttribute[] A = {};
  static final CopyOption[] C = {};
  /**
   * Runs the command through sh -c, so shell syntax such as "sleep 9" works.
   */
  static Process sh(String c) throws IOException { return new ProcessBuilder("sh", "-c", c).start(); }
  static InputStream in(String s) { return new ByteArrayInputStream(s.getBytes()); }
  /**
   * The counter is static and shared, so callers read it before acting and compare the difference
   * afterwards.
   */
  static long dropped() { return ExternalParser.LineConsumer.DROPPED.get(); }
  Path root() { return tmp.getRoot().toPath(); }

  @Test public void contentWriter() {
    StringBuilder b = new StringBuilder();
    SafeContentHandler h = new SafeContentHandler(new DefaultHandler() {
      public void characters(char[] c, int o, int l) { b.append('c').append(c, o, l); }
      public void ignorableWhitespace(char[] c, int o, int l) { b.append('w').append(c, o, l); }
    });
    char[] c = "xab ".toCharArray();
    // Kind 0 sends the chars to characters and kind 3 to ignorableWhitespace; both respect offset
    // and length, which gives "cab" then "w ".
    new ContentWriter(h, 0).write(c, 1, 2);
    new ContentWriter(h, 3).write(c, 3, 1);
    assertEquals("cabw ", b.toString());
  }

  @Test public void xmlResolvers() throws Exception {
    // Both resolvers return empty input, so the first read is -1.
    assertEquals(-1, new XmlEntityResolver().resolveEntity("p", "s").getCharacterStream().read());
    assertEquals(-1, ((InputStream) new NoOpXmlResolver().resolveEntity("p", "s", null, null)).read());
  }

  @Test public void serializableLineConsumer() throws Exception {
    var o = new ByteArrayOutputStream();
    var s = new ObjectOutputStream(o);
    s.writeObject(new SerializableLineConsumer());
    s.flush();
    long n = dropped();
    ((ExternalParser.LineConsumer) new ObjectInputStream(new ByteArrayInputStream(o.toByteArray())).readObject()).consume("l");
    // The deserialized consumer counts each consumed line as dropped, so one line raises the
    // counter by one.
    assertEquals(n + 1, dropped());
  }

  @Test public void taskRunner() throws Exception {
    Process p = sh("sleep 9"), q = sh("sleep 9");
    AbstractExternalProcessParser.PROCESSES.add(p);
    ProcessUtils.PROCESSES.put("q", q);
    // Kind 1 leaves both processes running; kind 0 kills only those in
    // AbstractExternalProcessParser's list, and kind 2 kills those in the ProcessUtils map and
    // empties it.
    new TaskRunner(1).run();
    assertTrue(p.isAlive() && q.isAlive());
    new TaskRunner(0).run();
    // Exit code 137 is 128 plus signal 9, the status of a process killed with SIGKILL.
    assertEquals(137, p.waitFor());
    assertTrue(q.isAlive());
    new TaskRunner(2).run();
    assertEquals(137, q.waitFor());
    assertTrue(ProcessUtils.PROCESSES.isEmpty());
  }

  @Test public void dispatchRunnableKind2() {
    var m = new Metadata();
    ExternalParser p = new ExternalParser(Map.of(Pattern.compile("^Title: (.*)"), "title", Pattern.compile("(\\w+)=(\\w+)"), ""));
    // Kind 2 reads each line and applies the patterns: the Title pattern stores group 1 under
    // "title", and the pattern mapped to an empty name uses group 1 as the key and group 2 as the
    // value, which gives k=v.
    new DispatchRunnable(p, in("Title: Hi\nk=v\n"), m, 2).run();
    assertEquals("Hi v", m.values.get("title") + " " + m.values.get("k"));
  }

  @Test public void taskDispatcher() throws Exception {
    var a = new AsyncProcessor();
    new TaskDispatcher(0, a, new TotalCounter() {
      long n;
      public void startTotalCount() { n = 7; }
      public long getTotalCount() { return n; }
    }).run();
    // Kind 0 starts the counter and copies its total, 7, into the processor.
    assertEquals(7, a.totalCount);
    var o = new ByteArrayOutputStream();
    // Kind 14 copies the input stream to the output stream.
    new TaskDispatcher(14, in("abc"), o).run();
    assertEquals("abc", o.toString());
    File f = tmp.newFile();
    Process p = new ProcessBuilder("cat").redirectOutput(f).start();
    // Kind 15 writes the stream to the process's stdin; cat exits with 0, which shows the input
    // was closed.
    new TaskDispatcher(15, p, in("fed")).run();
    assertEquals(0, p.waitFor());
    assertEquals("fed", Files.readString(f.toPath()));
    byte[] b = new byte[2];
    // Kind 26 fills the array, so only the first two bytes are read.
    new TaskDispatcher(26, new ReadAheadInputStream(in("xyz")), b).run();
    assertEquals("xy", new String(b));
    InputStream s = in("1\n2\n");
    long n = dropped();
    new TargetTaskRunner(s, 12).run();
    assertEquals(-1, s.read());
    // Kind 12 drains the stream, and each of its two lines adds one to the counter.
    assertEquals(n + 2, dropped());
  }

  @Test public void taggedDelegate() throws Exception {
    // Kind 0 over a reader returns its first line.
    assertEquals("l1", new TaggedDelegate(new UncheckedBufferedReader(new StringReader("l1\nl2")), 0).get());
    var b = new StringBuilder();
    var d = new TaggedDelegate(b, 0);
    d.accept("w");
    d.accept(null);
    // Over a StringBuilder, each accepted value is appended followed by a space, and null becomes
    // "null".
    assertEquals("w null ", b.toString());
    IOException e = new IOException();
    // Kind 13 throws the IOException it holds, the very same object.
    assertSame(e, assertThrows(IOException.class, () -> new TaggedDelegate(e, 13).accept(new ObservableInputStream.Observer() {
      public void b(int v) {}
      public void c(byte[] x, int o, int l) {}
    })));
    var u = new UnsynchronizedByteArrayOutputStream();
    assertSame(u, new TaggedDelegate(u, 0).g(u));
  }

  @Test public void cameraSetupDelegateGet() throws Exception {
    var e = new EmptyFileFilter();
    // Kind 0 runs the filter on the path: CONTINUE when the filter accepts it (an empty file or
    // directory), TERMINATE when it does not.
    Function<Path, Object> g = p -> new CameraSetupDelegate(0, e, p).get();
    Path d = root();
    assertEquals(CONTINUE, g.apply(d));
    Path x = Files.createFile(d.resolve("x"));
    assertEquals(List.of(CONTINUE, TERMINATE), List.of(g.apply(x), g.apply(d)));
    Files.writeString(x, "1");
    assertEquals(TERMINATE, g.apply(x));
  }

  @Test public void processFileUtils() throws Exception {
    Path r = root(), o = r.resolve("o");
    var pb = new ProcessBuilder("echo", "hi");
    ProcessFileUtils.redirectOutputTo(pb, o.toFile());
    assertTrue(ProcessFileUtils.waitFor30Seconds(pb.start()));
    assertEquals("hi\n", Files.readString(o));
    ProcessFileUtils.createDirectories(ProcessFileUtils.resolvePath("a/b", r), A);
    var v = new CountingPathVisitor();
    ProcessFileUtils.walkTree(r, v);
    // The directories counted are the root, a and b; the one file is o.
    assertEquals("3 1", v.dirs + " " + v.files);
    assertEquals(0, ProcessFileUtils.emptyFileTime().toMillis());
  }

  @Test public void systemHelper() throws Exception {
    Process p = sh("sleep 9");
    SystemHelper.destroyProcess(p);
    assertEquals(137, p.waitFor());
    Path j = SystemHelper.createTempJar(A);
    Files.delete(j);
    // The jar is deleted before its name is checked, so no file is left behind.
    assertTrue(j.getFileName().toString().matches("apache-tika-fork-\\d+\\.jar"));
    // The file is written and read as UTF-8, so the accented character comes back whole.
    assertEquals("é", SystemHelper.newBufferedReader(Files.writeString(root().resolve("u"), "é")).readLine());
    assertEquals(0, SystemHelper.epochFileTime().toMillis());
    var b = new ProcessBuilder();
    SystemHelper.redirectErrorInherit(b);
    assertEquals(ProcessBuilder.Redirect.INHERIT, b.redirectError());
    var v = new CountingPathVisitor();
    SystemHelper.walkFileTree(root(), v);
    // Only the file u written above exists in this new root.
    assertEquals(1, v.files);
  }

  @Test public void tempFileHelpers() throws Exception {
    String n = "";
    for (Path p : List.of(TempFileHelper.createTikaTempFile(null, A), TempFileHelper.createTikaStreamTempFile(A), ExternalTempFileHelper.createTempFile(A), TempFileHelper.createTikaTempFileInDir(root(), ".x", A))) {
      n += p.getFileName() + " ";
      ExternalTempFileHelper.deleteFile(p);
      // Each helper's file is deleted right after it is created, and the check confirms it is
      // gone.
      assertFalse(Files.exists(p));
    }
    // The names are gathered in the order the files were created: three prefixes with numeric
    // suffixes, and a custom .x suffix for the file made in the directory.
    assertTrue(n, n.matches("apache-tika-\\d+\\.tmp TIKA_streamstore_\\d+\\.tmp tika-external2-\\d+ apache-tika-\\d+\\.x "));
    Matcher m = Pattern.compile("(?<mainOrganization>[a-z]+)(?<separator>-)(?<secondOrganization>x)?(?<identifier>\\d+)").matcher("iso-1");
    m.matches();
    // A group that did not match, here secondOrganization, is returned as null.
    assertEquals(Arrays.asList("iso", "-", null, "1"), Arrays.asList(TempFileHelper.getMainOrganization(m), TempFileHelper.getSeparator(m), TempFileHelper.getSecondOrganization(m), TempFileHelper.getIdentifier(m)));
    // These are the StandardOpenOption ordinals of WRITE, SYNC and DSYNC.
    assertEquals(List.of(1, 8, 9), List.of(TempFileHelper.getWriteOptionOrdinal(), TempFileHelper.getSyncOptionOrdinal(), TempFileHelper.getDsyncOptionOrdinal()));
    // Truncating to seconds drops the 789 ms.
    assertEquals(Instant.parse("2020-01-01T12:00:05Z"), ExternalTempFileHelper.truncateToSeconds(Instant.parse("2020-01-01T12:00:05.789Z")));
    Path t = root().resolve("t");
    ExternalTempFileHelper.copyStream(new BoundedInputStream(3, in("abcdef")), t, C);
    assertEquals("abc", Files.readString(t));
    // With no copy options the copy fails when the target already exists.
    assertThrows(FileAlreadyExistsException.class, () -> ExternalTempFileHelper.copyStream(new BoundedInputStream(1, in("z")), t, C));
    // The process started with sh true exits at once, and waitForProcess reports true.
    assertTrue(ExternalTempFileHelper.waitForProcess(sh("true")));
  }

  @Test public void pathHelperAndTextViewHelper() {
    assertEquals("a/b ../a", PathHelper.relativePaths(new String[] {"a", "b"}) + " " + PathHelper.parentRelativePath(new String[] {"a"}));
    assertEquals("en-us", PathHelper.languageRange("en-US").getRange());
    assertEquals(1495, TextViewHelper.millisBetween(Instant.ofEpochMilli(5), Instant.ofEpochMilli(1500)));
    // The gap is 1.9 ms backwards, and the result is -1, so fractions are cut off toward zero.
    assertEquals(-1, TextViewHelper.millisBetween(Instant.ofEpochSecond(0, 1_900_000), Instant.EPOCH));
    TextViewHelper.checkPath(Path.of("p"));
    // checkPath accepts any Object and casts it to Path, so a String throws ClassCastException.
    assertThrows(ClassCastException.class, () -> TextViewHelper.checkPath("p"));
  }

  @Test public void generalUtils() throws Exception {
    StringBuilder b = new StringBuilder("s");
    // For example, buildFormattedString(3, 4, "w=", ",h=") gives "w=3,h=4", and b grows from "s"
    // to "s1x" and then "s1xyz".
    assertEquals(List.of("w=3,h=4", "n=5", "[5]", "ab", "abc", "nullb", "abc", "s1x", "s1xyz", "[5]"),
        List.of(buildFormattedString(3, 4, "w=", ",h="), concatIntAndString(5, "n="), concatIntAndStrings(5, "[", "]"), concatTwoStrings("a", "b"), concatThreeStrings("a", "b", "c"), concatStrings(null, "b"), concatThreeStringsPlain("a", "b", "c"), appendIntAndString(b, 1, "x"), appendTwoStrings(b, "y", "z"), newBuilderWithInt(5, "[", "]").toString()));
    assertEquals(11, scaleAndOffset(7, 3, 2, 1));
    // close runs the given closeable, which appends "!" to b; null throws
    // IllegalArgumentException.
    close(() -> b.append('!'));
    assertEquals("s1xyz!", b.toString());
    assertThrows(IllegalArgumentException.class, () -> close(null));
  }

  @Test public void typeProjectionStringifier() {
    // Kind 2 turns the star projection into "*", while a TypeProjectionStringifier built with no
    // arguments throws NullPointerException on null.
    assertEquals("*", new TypeProjectionStringifier(null, 2).invoke(KTypeProjection.Companion.getSTAR()));
    assertThrows(NullPointerException.class, () -> new TypeProjectionStringifier().invoke(null));
  }

  @Test public void windowInfoConsumerAndDirectExecutor() {
    var s = new ProducerScope();
    var i = new WindowLayoutInfo(List.of());
    // Kind 1 sends the layout info to the producer scope.
    new WindowInfoConsumer(s, 1).accept(i);
    assertEquals(List.of(i), s.sent);
    Thread[] t = {null};
    new DirectExecutor().execute(() -> t[0] = Thread.currentThread());
    // The task runs on the calling thread, so the recorded thread is the test's own.
    assertSame(Thread.currentThread(), t[0]);
  }
}
