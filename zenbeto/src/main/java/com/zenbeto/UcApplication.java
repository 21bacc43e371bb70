package com.zenbeto;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ImportResource;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Starts the user centre: the DAOs, mappers and scheduled task by scanning, the service beans from
 * spring-services.xml.
 */
@SpringBootApplication
@MapperScan("com.zenbeto.cmn.dao.mapper")
@EnableScheduling
@ImportResource("classpath:spring-services.xml")
public class UcApplication {

	/**
	 * The service implementations carry no stereotype annotation, so they become beans only
	 * through spring-services.xml.
	 */
	public static void main(String[] args) {
		SpringApplication.run(UcApplication.class, args);
	}
}
