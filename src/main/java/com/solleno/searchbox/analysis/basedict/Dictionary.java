package com.solleno.searchbox.analysis.basedict;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashSet;

/**
 * 中文分词用的词典：词条保存在HashSet中，只包含长度在最小词长和最大词长之间的词。
 * 词典文件中每个词条占固定的maxWordLength个字符。
 */
public class Dictionary {

	private int minWordLength = 2; // 词的最小长度

	private int maxWordLength = 2; // 词的最大长度

	private String name = null; // 词典的名称

	private HashSet wordSet = new HashSet();

	public Dictionary() {
	}

	public Dictionary(InputStream dictInputStream, int minWordLength,
			int maxWordLength) {

		this.minWordLength = minWordLength;
		this.maxWordLength = maxWordLength;

		try {
			Reader reader = new InputStreamReader(dictInputStream);
			// The buffer length is a multiple of maxWordLength and is filled before it is split, so
			// it holds whole fixed-width entries; for example, 200 chars hold 100 entries of 2.
			char c[] = new char[100 * maxWordLength]; // 分配一块儿内存读取词条，比单字符到单字符读取数据速度快

			while (true) {
				int n = reader.read(c);
				if (n <= 0) // 返回-1，当没有更多字符可读的时候
					break;
				int r;
				while (n < c.length && (r = reader.read(c, n, c.length - n)) > 0)
					n += r;
				for (int i = 0; i < n; i += maxWordLength) {
					// Entries shorter than maxWordLength are padded, so trim recovers the word
					// along with any line break inside the width; the last entry may lack padding.
					String s = (new String(c, i, Math.min(maxWordLength, n - i))).trim(); // 去掉词条两端的空白和换行
					wordSet.add(s);
				}
			}
			reader.close();
			reader = null;
			dictInputStream.close();
		} catch (Exception e) {
			throw new RuntimeException("Cannot read dictionary", e);
		}

	}

	public int getMinWordLength() {
		return minWordLength;
	}

	public void setMinWordLength(int minWordLength) {
		this.minWordLength = minWordLength;
	}

	public int getMaxWordLength() {
		return maxWordLength;
	}

	public void setMaxWordLength(int maxWordLength) {
		this.maxWordLength = maxWordLength;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 判断本词典是否包含某一个词条
	 */
	public boolean containWord(String word) {
		if (word.length() >= minWordLength && word.length() <= maxWordLength)
			return wordSet.contains(word);
		return false;
	}

	/**
	 * 取词典的大小
	 */
	public int size() {
		return wordSet.size();
	}
}
