/*
 * Starts the Spring Boot application and registers each interface in the mapper package as a
 * MyBatis mapper for database access.
 */
package com.eltavel.sdk;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.eltavel.sdk.mapper")
public class SdkApplication {
    public static void main(String[] args) {
        SpringApplication.run(SdkApplication.class, args);
    }
}
