/*
 * Holds one lazily created CipherConfig that every FieldDescriptor in the record classes receives;
 * the constructor passes a key and an IV string to BaseCipherConfig.
 */
package tech.lorrivel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherConfig extends BaseCipherConfig {

	private static CipherConfig instance;

	public static CipherConfig getInstance() {
		CipherConfig config = null;
		// If the constructor throws, the stack trace is printed, null is returned and the next
		// call tries again.
		if (instance == null) {
			synchronized (CipherConfig.class) {
				if (instance == null) {
					try {
						instance = new CipherConfig();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				config = instance;
			}
		} else {
			config = instance;
		}
		return config;
	}

	public CipherConfig() throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException {
		super("CIPHER_KEY_PLACEHOLDER", "CIPHER_IV_PLACEHOLDER");
	}

}
