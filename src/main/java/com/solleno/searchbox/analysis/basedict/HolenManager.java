/*
 * Loads four fixed-width dictionaries from classpath resources once, in a lazily created shared
 * instance, and answers whether a word appears in any of them. The dictionaries cover word lengths
 * 2, 3, 4 and 5 to 10, and containWord consults only those whose range includes the word's length.
 */
package com.solleno.searchbox.analysis.basedict;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 实现基于词典和规则的中文分词：加载词典文件，并判断词条是否在词典中
 */
public class HolenManager {

	private static HolenManager jalorManager = null;

	// 词典文件列表
	private ArrayList dictList = new ArrayList();

	private HolenManager() {
		loadDict();
	}

	/**
	 * 获取HolenManager的单件对象
	 */
	public static synchronized HolenManager getInstance() {
		// Synchronized, so concurrent first calls build and load only one instance.
		if (jalorManager == null) {
			jalorManager = new HolenManager();
		}
		return jalorManager;
	}

	/**
	 * 加载词典文件
	 */
	public void loadDict() {
		try {
			String dictFile = "";
			InputStream dictStream = null;
			Dictionary dictionary = null;

			dictFile = "/com/solleno/searchbox/analysis/smartdict/dict/w2.dic";
			// A missing resource yields null; the Dictionary constructor then fails and the error
			// reaches the caller wrapped twice in RuntimeException.
			dictStream = getClass().getResourceAsStream(dictFile);
			dictionary = new Dictionary(dictStream, 2, 2);
			dictList.add(dictionary);

			dictFile = "/com/solleno/searchbox/analysis/smartdict/dict/w3.dic";
			dictStream = getClass().getResourceAsStream(dictFile);
			dictionary = new Dictionary(dictStream, 3, 3);
			dictList.add(dictionary);

			dictFile = "/com/solleno/searchbox/analysis/smartdict/dict/w4.dic";
			dictStream = getClass().getResourceAsStream(dictFile);
			dictionary = new Dictionary(dictStream, 4, 4);
			dictList.add(dictionary);

			dictFile = "/com/solleno/searchbox/analysis/smartdict/dict/w5-10.dic";
			dictStream = getClass().getResourceAsStream(dictFile);
			dictionary = new Dictionary(dictStream, 5, 10);
			dictList.add(dictionary);

		} catch (Exception e) {
			throw new RuntimeException("Cannot load dictionaries", e);
		}

	}

	/**
	 * 取词典的列表
	 */
	public Collection getDictionaryList() {
		// Returns the live list, so changes made by callers affect containWord.
		return dictList;
	}

	/**
	 * 是否包含某一词条
	 */
	public boolean containWord(String word) {
		// == 遍历词典，逐一比较(先比较词的大小，如果大小范围包容在词典中的大小范围内，再进行词典的对比) ==
		boolean isContain = false;
		Iterator it = dictList.iterator();
		while (it.hasNext()) {
			Dictionary dictionary = (Dictionary) it.next();
			// For example, a six-character word is checked only against the 5-to-10 dictionary.
			if (word.length() < dictionary.getMinWordLength()
					|| word.length() > dictionary.getMaxWordLength()) {// 如果大小范围超出了词典的大小范围，就接着下一个词典的比较
				continue;
			}
			isContain = dictionary.containWord(word);
			if (isContain) {
				break;
			}
		}

		return isContain;
	}
}
