/*
 * Exercises small IO helper classes by building each with an integer selector and asserting what
 * that selector does. The helpers covered include broken-stream suppliers, thread-local buffers,
 * thread factories, stream observers, filter and delete-option predicates, error-collecting
 * consumers, comparators and process consumers. Each test builds its own inputs, mostly in-memory
 * streams or files under the temporary folder rule. The only state tests share is the static mark
 * U8 and, in supplierThreadLocal, the static ReadAheadInputStream.s_2 instance. The helpers msg
 * and bom shorten two common setups: reading the message of an expected IOException, and wrapping
 * raw bytes in a mark-detecting stream.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Size;
import androidx.camera.core.impl.Config.Option;
import androidx.camera.core.impl.OptionsBundle;
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.spi.FileSystemProvider;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.*;
import org.apache.commons.io.*;
import org.apache.commons.io.build.AbstractStreamBuilder;
import org.apache.commons.io.file.*;
import org.apache.commons.io.filefilter.*;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.*;
import org.apache.commons.io.output.*;
import org.apache.tika.language.detect.LanguageDetector;
import org.apache.tika.language.translate.Translator;
import org.junit.*;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

public class FilesTest {
	/**
	 * A fresh directory for each test, removed afterwards, so fixed names like a.txt cannot clash
	 * between tests.
	 */
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * A three-byte mark used by bom() and the predicate tests; bom() also registers a second
	 * two-byte mark, so its streams can detect either one.
	 */
	static final ByteOrderMark U8 = new ByteOrderMark(0xEF, 0xBB, 0xBF);

	/**
	 * Fails the test unless r throws an IOException or a subclass, and returns that exception's
	 * message for comparison.
	 */
	static String msg(ThrowingRunnable r) {
		return assertThrows(IOException.class, r).getMessage();
	}

	/**
	 * Narrows each int to a byte, so callers can pass values above 127 such as 0xEF without casts;
	 * the stream checks its start for U8 or the mark 0xFE 0xFF.
	 */
	static BOMInputStream bom(int... b) throws IOException {
		byte[] a = new byte[b.length];
		for (int i = 0; i < b.length; i++) a[i] = (byte) b[i];
		return new BOMInputStream(new ByteArrayInputStream(a), U8, new ByteOrderMark(0xFE, 0xFF));
	}

	@Test public void brokenStreamSupplier() {
		// With selectors 0, 1 and 2 the supplier feeds a broken input stream, reader and writer,
		// and the first call on each fails with the message asserted here.
		assertEquals("Broken input stream", msg(() -> new BrokenInputStream(new BrokenStreamSupplier(0)).read()));
		assertEquals("Broken reader", msg(() -> new BrokenReader(new BrokenStreamSupplier(1)).read()));
		assertEquals("Broken writer", msg(() -> new BrokenWriter(new BrokenStreamSupplier(2)).write("x")));
		BrokenStreamSupplier s = new BrokenStreamSupplier(0);
		// get() builds a new object on each call instead of returning a cached one.
		assertNotSame(s.get(), s.get());
		// Selectors 3 and 4 give 8192-element byte and char buffers, while -1 falls back to a
		// one-byte array.
		assertEquals(8192, ((byte[]) new BrokenStreamSupplier(3).get()).length);
		assertEquals(8192, ((char[]) new BrokenStreamSupplier(4).get()).length);
		assertEquals(1, ((byte[]) new BrokenStreamSupplier(-1).get()).length);
	}

	@Test public void supplierThreadLocal() throws Exception {
		// The thread-local takes its value from the wrapped supplier, so selector 3 yields an
		// 8192-byte buffer and the reader supplier yields an IOException as the stored value.
		assertEquals(8192, ((byte[]) new SupplierThreadLocal(new BrokenStreamSupplier(3), 0).get()).length);
		assertEquals("Broken reader", ((IOException) new SupplierThreadLocal(new BrokenStreamSupplier(1), 1).get()).getMessage());
		// The shared instance is checked per thread: one thread gets the same array twice, another
		// thread gets its own, and both arrays are one byte long.
		SupplierThreadLocal t = ReadAheadInputStream.s_2;
		Object[] other = new Object[1];
		Thread th = new Thread(() -> other[0] = t.get());
		// join() runs before other[0] is read, so the worker's write is visible to this thread.
		th.start(); th.join();
		byte[] mine = (byte[]) t.get();
		assertSame(mine, t.get());
		assertNotSame(mine, other[0]);
		assertEquals(1, mine.length);
		assertEquals(1, ((byte[]) other[0]).length);
	}

	@Test public void daemonThreadFactory() throws Exception {
		int[] ran = {0};
		// Selectors 0 and 1 choose the thread name; both factories make daemon threads, which do
		// not keep the JVM from exiting.
		Thread a = new DaemonThreadFactory(0).newThread(() -> ran[0]++), b = new DaemonThreadFactory(1).newThread(() -> ran[0]++);
		assertEquals("commons-io-read-ahead", a.getName());
		assertEquals("tika-executor", b.getName());
		assertTrue(a.isDaemon() && b.isDaemon());
		// Each thread is joined before the next one starts, so the unsynchronised ran[0]++ cannot
		// race and must end at 2.
		a.start(); a.join(); b.start(); b.join();
		assertEquals(2, ran[0]);
	}

	@Test public void observerConsumers() throws IOException {
		StringBuilder sb = new StringBuilder();
		// Single-byte reads are logged through b and array reads through c; the stream is given
		// this observer twice, so every event is logged twice.
		ObservableInputStream.Observer o = new ObservableInputStream.Observer() {
			public void b(int v) { sb.append(v).append(';'); }
			public void c(byte[] b, int off, int len) { sb.append(new String(b, off, len)).append(';'); }
		};
		InputStream in = new ObservableInputStream(new ByteArrayInputStream("Abcd".getBytes()), o, o);
		in.read();
		in.read(new byte[5], 1, 4);
		// 65 is 'A' from read(). The four-byte read at offset 1 gets only bcd because only three
		// bytes remain, and c sees exactly that slice.
		assertEquals("65;65;bcd;bcd;", sb.toString());
	}

	@Test public void compositeFilterPredicate() throws IOException {
		BOMInputStream in = bom(0xEF, 0xBB, 0xBF, 'x');
		// Selector 0 asks the stream whether its detected mark equals the argument; the next read
		// then shows the mark bytes were consumed and only the content remains.
		assertTrue(new CompositeFilterPredicate(in, 0).test(U8));
		assertEquals('x', in.read());
		// Selectors 1 and 2 check the argument as a prefix or a suffix of the fixed name; selector
		// 3 matches the path's file name against a wildcard in which ? stands for one character.
		assertTrue(new CompositeFilterPredicate(new PrefixFileFilter(), "report.pdf", 1).test("rep"));
		assertFalse(new CompositeFilterPredicate(new PrefixFileFilter(), "report.pdf", 1).test("pdf"));
		assertTrue(new CompositeFilterPredicate(new SuffixFileFilter(), "report.pdf", 2).test(".pdf"));
		assertFalse(new CompositeFilterPredicate(new SuffixFileFilter(), "report.pdf", 2).test("rep"));
		assertTrue(new CompositeFilterPredicate(Paths.get("/tmp/report-7.pdf"), 3).test("report-?.pdf"));
	}

	@Test public void bomRules() throws IOException {
		// Only two of the three mark bytes are present, so nothing matches, and readAllBytes shows
		// both bytes come back as content instead of being dropped.
		BOMInputStream s = bom(0xEF, 0xBB);
		assertFalse(new CompositeFilterPredicate(s, 0).test(U8));
		assertArrayEquals(new byte[] {(byte) 0xEF, (byte) 0xBB}, s.readAllBytes());
		// The two-byte mark is detected; the predicate is true only for an equal mark, and the
		// following read still yields 'a'.
		s = bom(0xFE, 0xFF, 'a');
		CompositeFilterPredicate p = new CompositeFilterPredicate(s, 0);
		assertTrue(p.test(new ByteOrderMark(0xFE, 0xFF)));
		assertFalse(p.test(U8));
		assertFalse(p.test(new ByteOrderMark(0xFE, 0xFE)));
		assertEquals('a', s.read());
		// An empty stream matches no mark.
		assertFalse(new CompositeFilterPredicate(bom(), 0).test(U8));
	}

	@Test public void fileFilterPredicate() throws IOException {
		File f = tmp.newFile("a.txt"), d = tmp.getRoot();
		IOFileFilter txt = (dir, n) -> dir.equals(d) && n.equals("a.txt"), no = (dir, n) -> false;
		// Selector 0 passes the directory and the name to the filter's two-argument accept.
		assertTrue(new FileFilterPredicate(0, d, "a.txt").test(txt));
		assertFalse(new FileFilterPredicate(0, d, "b.txt").test(txt));
		Path p = f.toPath();
		// Selector 1 tests a Path together with its attributes; the lambda filter receives the
		// parent directory and the name, so txt accepts and no rejects.
		FileFilterPredicate attrs = new FileFilterPredicate(1, p, Files.readAttributes(p, BasicFileAttributes.class));
		assertTrue(attrs.test(txt));
		assertFalse(attrs.test(no));
		// Selector 2 builds a name filter from the argument and applies it to the fixed name, so
		// case sensitivity comes from the IOCase passed in.
		assertTrue(new FileFilterPredicate(2, new NameFileFilter(IOCase.INSENSITIVE), "A.TXT").test("a.txt"));
		assertFalse(new FileFilterPredicate(2, new NameFileFilter(IOCase.SENSITIVE), "A.TXT").test("a.txt"));
		// Selector 3 ignores the filter and does a case-sensitive wildcard match on the name.
		assertTrue(new FileFilterPredicate(3, null, "a.txt").test("?.txt"));
		assertFalse(new FileFilterPredicate(3, null, "a.txt").test("?.TXT"));
	}

	@Test public void fileNamePredicate() throws IOException {
		File f = tmp.newFile("Notes.md");
		// Selector 0 hands the filter the file's parent and name; selector 1 does a case-sensitive
		// wildcard match, so n* misses Notes.md.
		assertTrue(new FileNamePredicate(f, 0).test((IOFileFilter) (d, n) -> d.equals(tmp.getRoot()) && n.equals("Notes.md")));
		assertTrue(new FileNamePredicate(f, 1).test("N*.m?"));
		assertFalse(new FileNamePredicate(f, 1).test("n*"));
	}

	@Test public void stringMatchPredicate() {
		// Selector 0 is exact equality and selector 1 a case-sensitive wildcard match; the stored
		// string is the candidate and the argument is the pattern.
		assertTrue(new StringMatchPredicate("a.txt", 0).test("a.txt"));
		assertFalse(new StringMatchPredicate("a.txt", 0).test("a.tx"));
		assertTrue(new StringMatchPredicate("a.txt", 1).test("*.txt"));
		assertFalse(new StringMatchPredicate("a.txt", 1).test("*.TXT"));
	}

	@Test public void deleteOptionPredicate() {
		// Selector 0 tests whether an int is negative, so zero is rejected; selectors 1 and 2
		// accept the standard read-only override option and reject an anonymous one.
		assertTrue(new DeleteOptionPredicate(0).test(-3));
		assertFalse(new DeleteOptionPredicate(0).test(0));
		for (int m : new int[] {1, 2}) {
			assertTrue(new DeleteOptionPredicate(m).test(StandardDeleteOption.OVERRIDE_READ_ONLY));
			assertFalse(new DeleteOptionPredicate(m).test(new DeleteOption() {}));
		}
	}

	@Test public void fileSystemSchemeFilter() {
		List<FileSystemProvider> all = FileSystemProvider.installedProviders();
		// The scheme comparison ignores case but needs the whole scheme, so FILE selects just the
		// default provider and a truncated scheme selects none.
		assertEquals(List.of(FileSystems.getDefault().provider()), all.stream().filter(new FileSystemSchemeFilter("FILE")).toList());
		assertFalse(all.stream().anyMatch(new FileSystemSchemeFilter("fil")));
	}

	@Test public void consumerWithErrorCollection() {
		// Stays null until the first failure, so a run with no errors leaves no list at all.
		AtomicReference<List<IOException>> errs = new AtomicReference<>();
		IOConsumer<String> c = s -> {
			if (s.startsWith("bad")) throw s.length() > 3 ? new FileNotFoundException(s) : new IOException(s);
		};
		// The shared counter gives each element its zero-based position; failures at positions 1
		// and 3 are wrapped with the exception's simple name and that index, and the original is
		// kept as the cause.
		List.of("ok", "bad", "ok", "bad2").forEach(new ConsumerWithErrorCollection(c, errs, new IndexedErrorMapper(), new AtomicInteger()));
		List<IOException> e = errs.get();
		assertEquals(2, e.size());
		assertEquals("IOException #1: bad", e.get(0).getMessage());
		assertEquals("FileNotFoundException #3: bad2", e.get(1).getMessage());
		assertTrue(e.get(0) instanceof IOIndexedException && e.get(0).getCause().getMessage().equals("bad"));
		AtomicReference<Object> none = new AtomicReference<>();
		List.of("a", "b").forEach(new ConsumerWithErrorCollection(c, none, new IndexedErrorMapper(), new AtomicInteger()));
		assertNull(none.get());
		// Even with no exception the mapper builds one, using Null for both the type name and the
		// message.
		assertEquals("Null #0: Null", ((Exception) new IndexedErrorMapper().apply(0, null)).getMessage());
	}

	@Test public void maxSizeChecker() {
		// Both ends of the non-negative int range pass through unchanged.
		MaxSizeChecker m = new MaxSizeChecker(new AbstractStreamBuilder());
		assertEquals(Integer.MAX_VALUE, m.applyAsInt(Integer.MAX_VALUE));
		assertEquals(0, m.applyAsInt(0));
	}

	@Test public void pathVisitorFunction() throws IOException {
		Path gone = tmp.getRoot().toPath().resolve("gone");
		// Walking a root that does not exist lets the NoSuchFileException reach the caller.
		assertThrows(NoSuchFileException.class, () -> Files.walkFileTree(gone, new CountingPathVisitor()));
		IOException e = new IOException("x");
		// Selector 1 makes a rethrow the exact exception it was given, not a wrapper.
		assertSame(e, assertThrows(IOException.class, () -> new PathVisitorFunction(new SimplePathVisitor(), 1).a(gone, e)));
	}

	@Test public void switchFunction() {
		// Selector 0 maps a mark to its length, 3 bytes for U8; selector 1 supplies the exception
		// whose message the broken output stream reports; selector 2 returns its argument
		// unchanged.
		assertEquals(3, new SwitchFunction(0).apply(U8));
		assertEquals("Broken output stream: write", msg(() -> new BrokenOutputStream(new SwitchFunction(1)).write(1)));
		IOFileFilter f = (d, n) -> true;
		assertSame(f, new SwitchFunction(2).apply(f));
	}

	@Test public void pathConverter() {
		Path p = Paths.get("/tmp/x.txt");
		// Selector 0 turns a Path into its string form and selector 1 into a File.
		assertEquals("/tmp/x.txt", new PathConverter(0).apply(p));
		assertEquals(new File("/tmp/x.txt"), new PathConverter(1).apply(p));
	}

	@Test public void comparatorApplier() throws IOException {
		File a = tmp.newFile("a"), b = tmp.newFile("b");
		Files.write(b.toPath(), new byte[3]);
		// The comparator is applied to the stored pair in order: a, which is empty, against b,
		// which holds 3 bytes, giving -1.
		assertEquals(-1, new ComparatorApplier(a, b).apply(Comparator.comparingLong(File::length)));
	}

	@Test public void comparatorAdapter() {
		// Selectors 0, 1 and 5 order these objects so the first argument comes before or after as
		// asserted. Selector 2 orders sizes by area: 65536 by 65536 does not fit in an int, yet it
		// must still compare greater than 1 by 1.
		assertTrue(new ComparatorAdapter(0).compare(new Translator() {}, new Translator() {}) < 0);
		assertTrue(new ComparatorAdapter(1).compare(new LanguageDetector() {}, new LanguageDetector() {}) < 0);
		assertTrue(new ComparatorAdapter(5).compare("x", 1) > 0);
		ComparatorAdapter area = new ComparatorAdapter(2);
		assertEquals(1, area.compare(new Size(65536, 65536), new Size(1, 1)));
		// 50000 by 50000 is also beyond the int range, and 1 by 50000 must still compare smaller.
		assertEquals(-1, area.compare(new Size(1, 50000), new Size(50000, 50000)));
		// 2 by 8 and 4 by 4 both have area 16, so they compare equal.
		assertEquals(0, area.compare(new Size(2, 8), new Size(4, 4)));
		// OptionsBundle.F orders options by their id strings.
		assertTrue(OptionsBundle.F.compare(new Option("a.b"), new Option("a.c")) < 0);
	}

	@Test public void consumerAdapter() throws Exception {
		for (int k : new int[] {0, 2}) {
			// Selectors 0 and 2 end a running process; cat would otherwise wait for input forever,
			// and the test expects exit status 137 within ten seconds.
			Process p = new ProcessBuilder("cat").start();
			new ConsumerAdapter(k).accept(p);
			assertTrue(p.waitFor(10, TimeUnit.SECONDS));
			assertEquals(137, p.exitValue());
		}
		File f = tmp.newFile("m.xml");
		// Selector 1 succeeds for a file URL that exists and throws UncheckedIOException for one
		// that does not.
		new ConsumerAdapter(1).accept(f.toURI().toURL());
		assertThrows(UncheckedIOException.class, () -> new ConsumerAdapter(1).accept(new File(f + "x").toURI().toURL()));
	}
}
