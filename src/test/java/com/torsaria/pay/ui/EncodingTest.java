package com.torsaria.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayTools;

import org.junit.Test;

import java.lang.reflect.Field;

public class EncodingTest extends WalletTestBase {

	@Test
	public void everyEncodedValueDecodesUnderTheCodesKey() throws Exception {
		for (Field field : Constants.class.getFields()) {
			assertFalse(field.getName(), UrlDecoder.decodeUrl((String) field.get(null)).isEmpty());
		}
		assertEquals(4, UrlDecoder.decodeUrl(Constants.PREFIX).length());
		String baseUrl = UrlDecoder.decodeUrl("Ods0LNTTmYNWG-5bkZVaSqbjd7BHPHuujkPwy8n6kQ8=");
		assertTrue(baseUrl, baseUrl.startsWith("http://") && baseUrl.endsWith("/"));
		assertTrue(UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx").startsWith("/"));
		assertEquals(8, UrlDecoder.decodeUrl("hrBFbkYA30tuTXyHHuAJMQ==").length());
		assertFalse(UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg==").isEmpty());
		// what one key encodes, another does not read
		assertEquals("", PayTools.getDesDecode_for_url_save(PayTools.getDesEncodeString("login", "OTHERKEY"), "CHANGEME"));
	}

	@Test
	public void savedAccountWhoseBase64HoldsPlusAndSlashReadsBack() {
		FileStorage storage = new FileStorage(activity);
		String content = "???>>>,alice01,x";
		assertTrue(storage.encodeContent(content).contains("+") && storage.encodeContent(content).contains("/"));
		storage.writeFile(content, "alice01", "/wallet-test", true);
		assertEquals(content, storage.readInternalFile("alice01"));
		assertEquals("???>>>", storage.readFirstField("alice01"));
		assertTrue(storage.listFileNames(storage.getFilesPath()).contains("alice01"));
	}
}
