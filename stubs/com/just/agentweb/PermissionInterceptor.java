// Stand-in for the AgentWeb library (no registry here serves it): the type this app hands on.
package com.just.agentweb;

public interface PermissionInterceptor {
}
