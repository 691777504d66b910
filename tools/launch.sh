#!/usr/bin/env bash
# Start the app under Robolectric and drive it (the host's part; nothing of the app is here).
#   tools/launch.sh [--fast] [launcher|<Activity>] [step ...]
#     launcher           the manifest's launcher activity (the default)
#     <Activity>         a class name, full or relative to com.belvirex.qiaoanzhilian (e.g. .ui.activity.personal.LoginActivity)
#   steps: click:<id>  press:<id>=<ms> (held)  type:<id>=<text>  web:<link text>  back  wait:<ms>  grant:<PERMISSION,...>  prop:<key>=<value>  wifi:<ssid>  scan:<code text>  pick:[file]  setup:<test class>  act:<test class> (its static act() now, e.g. a camera calls)  extra:<key>=<value> (an Intent extra for the start;
#          a value json:<class>:<json> puts that Serializable object, built from the JSON)
#   (<id>#N: the N-th shown view of that id, e.g. click:roundiv_bg#2 taps the second home row; an id the app has not is
#    the framework's, android:id/..., e.g. click:button1 a system dialog's OK)
# Prints the top activity, its texts, any toast or dialog after each step; PNGs in target/launch/.
# LAUNCH_QUALIFIERS=w411dp-h891dp-xxhdpi picks another screen. --fast runs the classes already in target/
# (after one 'mvn test-compile') without Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
fast=0
if [ "${1:-}" = "--fast" ]; then fast=1; shift; fi
act=${1:-launcher}
[ $# -gt 0 ] && shift
steps=$(IFS=';'; echo "$*")
rm -rf target/launch
if [ "$fast" = 1 ] && [ -f target/test.classpath ] && [ -d target/test-classes ]; then
  exec java -Xmx2g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.util.concurrent.atomic=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED \
    -Dlaunch.activity="$act" -Dlaunch.steps="$steps" -Dlaunch.qualifiers="${LAUNCH_QUALIFIERS:-}" \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
    org.junit.runner.JUnitCore com.belvirex.qiaoanzhilian.Launch
fi
exec mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false \
  -Dlaunch.activity="$act" -Dlaunch.steps="$steps" -Dlaunch.qualifiers="${LAUNCH_QUALIFIERS:-}"
