#!/bin/sh
# Starts the app under Robolectric (the host) with the backend replacement running and writes a PNG
# of each screen reached to target/start/ (test class RituStart, which `mvn test` does not run).
#   scripts/start.sh        first run: splash, onboarding, Inicio, each tab, each Perfil screen
#   scripts/start.sh gift   MainActivity opened by ritu://gift/<code> for a gift sent to this user
cd "$(dirname "$0")/.." || exit 1
exec mvn -B -q test -Dtest=RituStart -Dsurefire.failIfNoSpecifiedTests=false -Dritu.start="${1:-first-run}"
