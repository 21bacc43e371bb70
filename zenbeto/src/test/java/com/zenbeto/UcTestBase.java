package com.zenbeto;

import com.zenbeto.phoenix.utils.RandomUtil;
import com.zenbeto.stubs.OutsideServices;
import com.zenbeto.uc.service.RegistService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The program as it starts, on the uc_test database and the local Redis, with the
 * outside-services stand-in reached through the proxy setting the program is started with.
 */
@SpringBootTest(classes = UcApplication.class)
@AutoConfigureMockMvc
public abstract class UcTestBase {

	/**
	 * Runs once when the class loads, before the Spring context starts, so the proxy settings are
	 * in place before the program makes any outside call.
	 */
	protected static final int OUTSIDE_PORT = startOutsideServices();

	@Autowired
	protected JdbcTemplate jdbc;

	@Autowired
	protected RegistService registService;

	private static int startOutsideServices() {
		try {
			// Port 0 lets the system pick a free port. The data path is relative to the working
			// directory.
			int port = OutsideServices.start(0, new File("../stubs/data")).getAddress().getPort();
			// These properties are JVM-wide and steer plain http: requests made through java.net.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(port));
			return port;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Runs the job with the outside services looked for at that port instead. */
	protected static void withOutsideServicesAt(int port, Runnable job) {
		System.setProperty("http.proxyPort", String.valueOf(port));
		try {
			job.run();
		} finally {
			// Restored in finally, so a failing job does not leave later tests aimed at the other
			// port.
			System.setProperty("http.proxyPort", String.valueOf(OUTSIDE_PORT));
		}
	}

	/** A mobile number no user has yet. */
	protected static String newMobile() {
		return "139" + RandomUtil.createRandomNumInRange(100000000);
	}

	/** Registers a user of the type with that password through registService; answers its id. */
	protected String newUser(String userType, String mobile, String password) {
		Map<String, String> param = new HashMap<>();
		param.put("mobile", mobile);
		param.put("password", password);
		param.put("userType", userType);
		param.put("qq", "10001");
		registService.regist(param);
		// If registration stored no row, queryForObject throws and the test stops here.
		return jdbc.queryForObject("SELECT id FROM sys_user WHERE mobile = ? AND user_type = ?", String.class,
				mobile, userType);
	}

	protected String newUser(String userType) {
		return newUser(userType, newMobile(), "pwd123");
	}
}
