/*
 * Tests the analysis chain through the tokens helper, which drains a stream into "text:start-end"
 * strings and then closes it. Simple, whitespace, stop-filtered and dictionary tokenizing are
 * checked with hand-counted offsets. Dictionary loading is checked on one-byte reads, and read
 * failures in either tokenizer or dictionary must surface as a RuntimeException whose cause is the
 * original IOException.
 */
package com.solleno.searchbox.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.solleno.searchbox.analysis.basedict.Dictionary;
import com.solleno.searchbox.analysis.basedict.HolenAnalyzer;
import com.solleno.searchbox.analysis.basedict.HolenTokenizer;

public class AnalyzerTest {

	private static List<String> tokens(TokenStream stream) throws IOException {
		List<String> list = new ArrayList<String>();
		for (Token t = stream.next(); t != null; t = stream.next())
			list.add(t.termText() + ":" + t.startOffset() + "-" + t.endOffset());
		stream.close();
		return list;
	}

	private static List<String> tokens(Analyzer analyzer, String text) throws IOException {
		return tokens(analyzer.tokenStream("content", new StringReader(text)));
	}

	@Test
	public void simpleAnalyzerSplitsAtNonLettersAndLowerCases() throws IOException {
		// "Hello" spans 0-5, the comma and space fill 5 and 6, "World" spans 7-12, and the digit
		// at 12 ends it, leaving "x" at 13-14.
		assertEquals(Arrays.asList("hello:0-5", "world:7-12", "x:13-14"),
				tokens(new SimpleAnalyzer(), "Hello, World2x"));
	}

	@Test
	public void whitespaceAnalyzerKeepsCaseAndPunctuation() throws IOException {
		// The leading space shifts "The" to 1-4. "\n\t" fills 9 and 10, so "Done!" spans 11-16,
		// and punctuation stays in the tokens.
		assertEquals(Arrays.asList("The:1-4", "end.:5-9", "Done!:11-16"),
				tokens(new WhitespaceAnalyzer(), " The end.\n\tDone!"));
	}

	@Test
	public void stopFilterDropsStopWordsInEachForm() throws IOException {
		String text = "a cat and the dog";
		String[] stop = { "a", "and", "the" };
		// Dropped stop words leave gaps, and the kept tokens keep their original offsets: "a" 0-1,
		// "cat" 2-5, "and" 6-9, "the" 10-13, "dog" 14-17.
		List<String> expected = Arrays.asList("cat:2-5", "dog:14-17");
		assertEquals(expected, tokens(new StopFilter(new WhitespaceTokenizer(new StringReader(text)), stop)));
		assertEquals(expected, tokens(new StopFilter(new WhitespaceTokenizer(new StringReader(text)),
				StopFilter.makeStopTable(stop))));
		assertEquals(expected, tokens(new StopFilter(new WhitespaceTokenizer(new StringReader(text)),
				StopFilter.makeStopSet(stop))));
	}

	@Test
	public void holenAnalyzerTakesLongestDictionaryWords() throws IOException {
		// The full-width comma at 15 yields no token, so "今天" starts at 16. "Java8" is lower-cased
		// into one token, "学习" comes out as single characters, and "北京大学图书馆" is one token rather
		// than shorter pieces.
		assertEquals(Arrays.asList("我们:0-2", "在:2-3", "北京大学图书馆:3-10", "学:10-11", "习:11-12",
				"计算机:12-15", "今天:16-18", "java8:18-23", "搜索引擎:23-27"),
				tokens(new HolenAnalyzer(), "我们在北京大学图书馆学习计算机，今天Java8搜索引擎"));
	}

	@Test
	public void dictionaryKeepsEntriesAlignedWhenReadsComeShort() throws IOException {
		// One byte per read, as a slow stream may give, and a last entry without its padding.
		InputStream slow = new FilterInputStream(new ByteArrayInputStream("ab cdefg".getBytes())) {
			public int read(byte[] b, int off, int len) throws IOException {
				return super.read(b, off, Math.min(len, 1));
			}

			public int available() {
				// Returning 0 means the reader cannot rely on available() to size its reads.
				return 0;
			}
		};
		Dictionary dictionary = new Dictionary(slow, 2, 3);
		assertEquals(3, dictionary.size());
		// The expected words show three-byte slots: "ab " with its space dropped, "cde", and the
		// short tail "fg".
		assertTrue(dictionary.containWord("ab") && dictionary.containWord("cde") && dictionary.containWord("fg"));
	}

	@Test
	public void readFailuresAreReported() {
		Reader broken = new Reader() {
			public int read(char[] c, int off, int len) throws IOException {
				throw new IOException("broken");
			}

			public void close() {
			}
		};
		try {
			// The constructor itself reads the input, so the failure shows up here, before any
			// next() call.
			new HolenTokenizer(broken);
			fail();
		} catch (RuntimeException e) {
			assertEquals("broken", e.getCause().getMessage());
		}
		try {
			new Dictionary(new InputStream() {
				public int read() throws IOException {
					throw new IOException("broken");
				}
			}, 2, 2);
			fail();
		} catch (RuntimeException e) {
			assertEquals("broken", e.getCause().getMessage());
		}
	}
}
